/*
 * Builds three shared ComposableLambda wrappers once, at class load. settingsIcon wraps
 * SettingsIconContent, settingsTitle wraps getStampPlaceholder() and settingsButton wraps
 * getReward() from StampAnimationContent.INSTANCE.
 */
package app.stamp;

import composable.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda settingsIcon;
    public static final ComposableLambda settingsTitle;
    public static final ComposableLambda settingsButton;

    static {
        SettingsIconContent content = SettingsIconContent.INSTANCE;
        settingsIcon = new ComposableLambda(content, false, 1214261395);
        settingsTitle = new ComposableLambda(StampAnimationContent.INSTANCE.getStampPlaceholder(), false, 1596290872);
        settingsButton = new ComposableLambda(StampAnimationContent.INSTANCE.getReward(), false, -1435505683);
    }
}
