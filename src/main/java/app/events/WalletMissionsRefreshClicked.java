/*
 * Stateless event with a shared INSTANCE; any two objects of this class are equal, and hashCode
 * returns one fixed constant to match.
 */
package app.events;

public final class WalletMissionsRefreshClicked extends com.bumptech.glide.c_2 {
    public static final WalletMissionsRefreshClicked INSTANCE = new WalletMissionsRefreshClicked();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof WalletMissionsRefreshClicked) && true;
    }

    public int hashCode() {
        return -508114986;
    }

    public String toString() {
        return "WalletMissionsRefreshClicked";
    }
}
