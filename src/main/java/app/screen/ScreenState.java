package app.screen;

/**
 * The sign-in screen's state: one of the singletons ContentState, LoadingState, ErrorState and
 * EmptyState.
 */
public abstract class ScreenState {
}
