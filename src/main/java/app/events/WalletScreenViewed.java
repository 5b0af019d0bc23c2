/*
 * Stateless event with a shared INSTANCE; all objects of this class are equal and share one fixed
 * hashCode.
 */
package app.events;

public final class WalletScreenViewed extends com.bumptech.glide.c_2 {
    public static final WalletScreenViewed INSTANCE = new WalletScreenViewed();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof WalletScreenViewed) && true;
    }

    public int hashCode() {
        return -2140096493;
    }

    public String toString() {
        return "WalletScreenViewed";
    }
}
