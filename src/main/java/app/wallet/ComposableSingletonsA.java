/*
 * Holds shared composable lambdas for the balance and offer states. Each is built once in the
 * static initializer with a fixed key and the false flag, so every reader gets the same instance.
 */
package app.wallet;

import composable.ComposableLambda;

public abstract class ComposableSingletonsA {
    public static final ComposableLambda emptyStateLambda;
    public static final ComposableLambda loadingLambda;
    public static final ComposableLambda failedLambda;
    public static final ComposableLambda offersLambda;
    public static final ComposableLambda errorLambda;

    static {
        BalanceComposables balanceComposables = BalanceComposables.EMPTY_STATE;
        emptyStateLambda = new ComposableLambda(balanceComposables, false, -1720609200);
        // The loading lambda wraps OfferComposables, while the others are built from
        // BalanceComposables.
        loadingLambda = new ComposableLambda(OfferComposables.LOADING, false, -979479132);
        failedLambda = new ComposableLambda(BalanceComposables.FAILED, false, -978072632);
        offersLambda = new ComposableLambda(BalanceComposables.OFFERS, false, 723018446);
        errorLambda = new ComposableLambda(BalanceComposables.ERROR, false, 1522592975);
        // Created but not kept
        new ComposableLambda(BalanceComposables.UNUSED_CONTENT, false, 1238819150);
    }
}
