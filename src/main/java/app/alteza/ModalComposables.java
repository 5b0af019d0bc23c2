/*
 * Holds three shared composable lambdas, each wrapping a fixed content instance with false and its
 * own fixed key, created once when the class loads.
 */
package app.alteza;

import composable.ComposableLambda;

public abstract class ModalComposables {
    public static final ComposableLambda headerSlot = new ComposableLambda(ComposeContentRenderer.termsButtonContent, false, 1937311091);
    public static final ComposableLambda bodySlot = new ComposableLambda(ComposeContentRenderer.iconContent, false, -1971793803);
    public static final ComposableLambda actionSlot = new ComposableLambda(ComposableContent.spacerContent, false, -1726704903);
}
