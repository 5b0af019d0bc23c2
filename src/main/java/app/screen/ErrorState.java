/*
 * Shared singleton ErrorState, a ScreenState subclass with no fields or methods.
 */
package app.screen;

public final class ErrorState extends ScreenState {
    public static final ErrorState INSTANCE = new ErrorState();
}
