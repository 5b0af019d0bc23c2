/*
 * Stateless event with a shared INSTANCE; any two objects of this class are equal, and hashCode
 * returns one fixed constant to match.
 */
package app.events;

public final class WalletRewardsBalancePresented extends com.bumptech.glide.c_2 {
    public static final WalletRewardsBalancePresented INSTANCE = new WalletRewardsBalancePresented();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof WalletRewardsBalancePresented) && true;
    }

    public int hashCode() {
        return -1262713857;
    }

    public String toString() {
        return "WalletRewardsBalancePresented";
    }
}
