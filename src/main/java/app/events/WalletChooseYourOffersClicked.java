/*
 * Stateless event with a shared INSTANCE; any two objects of this class are equal, and hashCode
 * returns one fixed constant to match.
 */
package app.events;

public final class WalletChooseYourOffersClicked extends com.bumptech.glide.c_2 {
    public static final WalletChooseYourOffersClicked INSTANCE = new WalletChooseYourOffersClicked();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof WalletChooseYourOffersClicked) && true;
    }

    public int hashCode() {
        return 1342069091;
    }

    public String toString() {
        return "WalletChooseYourOffersClicked";
    }
}
