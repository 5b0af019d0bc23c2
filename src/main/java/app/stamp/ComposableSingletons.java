package app.stamp;

import composable.ComposableLambda;

/**
 * Composable lambdas built once so each recomposition reuses the same instances.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambda settingsIcon;
    public static final ComposableLambda settingsTitle;
    public static final ComposableLambda settingsButton;

    static {
        SettingsIconContent content = SettingsIconContent.INSTANCE;
        settingsIcon = new ComposableLambda(content, false, 1214261395);
        StampAnimationContent invoke = StampAnimationContent.invoke;
        settingsTitle = new ComposableLambda(invoke, false, 1596290872);
        StampAnimationContent invoke2 = StampAnimationContent.invokeButton;
        settingsButton = new ComposableLambda(invoke2, false, -1435505683);
    }
}
