/*
 * Holds four shared composable lambdas: two balance rows and two offers. All four are built once
 * in the static initializer, so every caller gets the same instances.
 */
package app.wallet;

import composable.ComposableLambda;

public abstract class ComposableSingletonsC {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;
    public static final ComposableLambda fourthLambda;

    static {
        BalanceComposables balanceComposables = BalanceComposables.FIRST_ROW;
        firstLambda = new ComposableLambda(balanceComposables, false, -2007579056);
        BalanceComposables balanceComposables2 = BalanceComposables.SECOND_ROW;
        secondLambda = new ComposableLambda(balanceComposables2, false, 2086195209);
        // The third and fourth lambdas come from OfferComposables rather than BalanceComposables.
        OfferComposables offerComposables = OfferComposables.FIRST_OFFER;
        thirdLambda = new ComposableLambda(offerComposables, false, -1484172802);
        OfferComposables offerComposables2 = OfferComposables.SECOND_OFFER;
        fourthLambda = new ComposableLambda(offerComposables2, false, 474188877);
    }
}
