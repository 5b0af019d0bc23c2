/*
 * Shared singleton LoadingState, a ScreenState subclass with no fields or methods.
 */
package app.screen;

public final class LoadingState extends ScreenState {
    public static final LoadingState INSTANCE = new LoadingState();
}
