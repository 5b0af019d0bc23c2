/*
 * Stateless event with a shared INSTANCE; any two objects of this class are equal, and hashCode
 * returns one fixed constant to match.
 */
package app.events;

public final class WalletOffersRefreshClicked extends com.bumptech.glide.c_2 {
    public static final WalletOffersRefreshClicked INSTANCE = new WalletOffersRefreshClicked();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof WalletOffersRefreshClicked) && true;
    }

    public int hashCode() {
        return 1649822150;
    }

    public String toString() {
        return "WalletOffersRefreshClicked";
    }
}
