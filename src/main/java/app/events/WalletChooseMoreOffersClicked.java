/*
 * Stateless event with a shared INSTANCE; any two objects of this class are equal, and hashCode
 * returns one fixed constant to match.
 */
package app.events;

public final class WalletChooseMoreOffersClicked extends com.bumptech.glide.c_2 {
    public static final WalletChooseMoreOffersClicked INSTANCE = new WalletChooseMoreOffersClicked();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof WalletChooseMoreOffersClicked) && true;
    }

    public int hashCode() {
        return 36861313;
    }

    public String toString() {
        return "WalletChooseMoreOffersClicked";
    }
}
