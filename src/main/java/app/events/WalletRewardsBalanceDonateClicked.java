/*
 * Stateless event with a shared INSTANCE; equals accepts any object of this class, so new copies
 * equal INSTANCE, and hashCode returns one fixed constant.
 */
package app.events;

public final class WalletRewardsBalanceDonateClicked extends com.bumptech.glide.c_2 {
    public static final WalletRewardsBalanceDonateClicked INSTANCE = new WalletRewardsBalanceDonateClicked();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof WalletRewardsBalanceDonateClicked) && true;
    }

    public int hashCode() {
        return -102688355;
    }

    public String toString() {
        return "WalletRewardsBalanceDonateClicked";
    }
}
