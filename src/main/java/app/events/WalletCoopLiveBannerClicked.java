/*
 * Stateless event with a shared INSTANCE; any two objects of this class are equal, and hashCode
 * returns one fixed constant to match.
 */
package app.events;

public final class WalletCoopLiveBannerClicked extends com.bumptech.glide.c_2 {
    public static final WalletCoopLiveBannerClicked INSTANCE = new WalletCoopLiveBannerClicked();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof WalletCoopLiveBannerClicked) && true;
    }

    public int hashCode() {
        return 1218943711;
    }

    public String toString() {
        return "WalletCoopLiveBannerClicked";
    }
}
