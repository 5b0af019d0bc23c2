/*
 * Stateless event with a shared INSTANCE; any two objects of this class are equal, and hashCode
 * returns one fixed constant to match.
 */
package app.events;

public final class WalletMembershipCardClicked extends com.bumptech.glide.c_2 {
    public static final WalletMembershipCardClicked INSTANCE = new WalletMembershipCardClicked();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof WalletMembershipCardClicked) && true;
    }

    public int hashCode() {
        return -31366626;
    }

    public String toString() {
        return "WalletMembershipCardClicked";
    }
}
