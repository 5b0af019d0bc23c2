/*
 * Shared singleton ContentState, one of the ScreenState subclasses handed to ScreenContent.
 */
package app.screen;

public final class ContentState extends ScreenState {
    public static final ContentState INSTANCE = new ContentState();
}
