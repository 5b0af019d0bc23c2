/*
 * Stateless event with a shared INSTANCE; equals accepts any object of this class, so new copies
 * equal INSTANCE, and hashCode returns one fixed constant.
 */
package app.events;

public final class WalletMissionsRefreshDismissClicked extends com.bumptech.glide.c_2 {
    public static final WalletMissionsRefreshDismissClicked INSTANCE = new WalletMissionsRefreshDismissClicked();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof WalletMissionsRefreshDismissClicked) && true;
    }

    public int hashCode() {
        return -642057298;
    }

    public String toString() {
        return "WalletMissionsRefreshDismissClicked";
    }
}
