/*
 * Stateless event with a shared INSTANCE; equals accepts any object of this class, so new copies
 * equal INSTANCE, and hashCode returns one fixed constant.
 */
package app.events;

public final class WalletRewardsBalanceInfoClicked extends com.bumptech.glide.c_2 {
    public static final WalletRewardsBalanceInfoClicked INSTANCE = new WalletRewardsBalanceInfoClicked();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof WalletRewardsBalanceInfoClicked) && true;
    }

    public int hashCode() {
        return 2120957886;
    }

    public String toString() {
        return "WalletRewardsBalanceInfoClicked";
    }
}
