/*
 * Exposes three shared Compose content lambdas built once in the static block. emptyContent wraps
 * ComposeLambda variant 0, iconContent wraps variant 1, themeContent wraps
 * AnimatedVisibilityContent.INSTANCE, and ScreenContent passes emptyContent as a slot.
 */
package app.screen;

import composable.ComposableLambda;

public abstract class ComposeContentHolder {
    public static final ComposableLambda emptyContent;
    public static final ComposableLambda iconContent;
    public static final ComposableLambda themeContent;

    static {
        ComposeLambda emptyLambda = ComposeLambda.emptyContent;
        emptyContent = new ComposableLambda(emptyLambda, false, -1507484710);
        AnimatedVisibilityContent animatedVisibilityContent = AnimatedVisibilityContent.INSTANCE;
        themeContent = new ComposableLambda(animatedVisibilityContent, false, -1103707176);
        iconContent = new ComposableLambda(ComposeLambda.iconContent, false, 1878262596);
    }
}
