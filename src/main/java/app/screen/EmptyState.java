/*
 * Shared singleton EmptyState, a ScreenState subclass with no fields or methods.
 */
package app.screen;

public final class EmptyState extends ScreenState {
    public static final EmptyState INSTANCE = new EmptyState();
}
