/*
 * Holds a single shared ComposableLambda that wraps IconWithLabel.INSTANCE and is built once when
 * the class loads.
 */
package app.ui.composables;

import composable.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda composableLambda = new ComposableLambda(IconWithLabel.INSTANCE, false, 1750712208);
}
