/*
 * Holds one shared composable lambda for the balance header, created once.
 */
package app.wallet;

import composable.ComposableLambda;

public abstract class ComposableSingletonsB {
    public static final ComposableLambda lambda = new ComposableLambda(BalanceComposables.HEADER, false, -699092679);
}
