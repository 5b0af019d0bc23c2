/*
 * Stateless event with a shared INSTANCE; any two objects of this class are equal, and hashCode
 * returns one fixed constant to match.
 */
package app.events;

public final class RewardsBalanceInfoOkClicked extends com.bumptech.glide.c_2 {
    public static final RewardsBalanceInfoOkClicked INSTANCE = new RewardsBalanceInfoOkClicked();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof RewardsBalanceInfoOkClicked) && true;
    }

    public int hashCode() {
        return -1216763717;
    }

    public String toString() {
        return "RewardsBalanceInfoOkClicked";
    }
}
