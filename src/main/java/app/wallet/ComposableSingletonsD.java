/*
 * Holds one shared composable lambda for the balance footer, created once.
 */
package app.wallet;

import composable.ComposableLambda;

public abstract class ComposableSingletonsD {
    public static final ComposableLambda lambda = new ComposableLambda(BalanceComposables.FOOTER, false, -1301794855);
}
