/*
 * Stateless event with a shared INSTANCE; equals accepts any object of this class, so a separately
 * constructed one equals INSTANCE, and hashCode returns one fixed constant.
 */
package app.events;

public final class RewardsBalanceInfoCloseClicked extends com.bumptech.glide.c_2 {
    public static final RewardsBalanceInfoCloseClicked INSTANCE = new RewardsBalanceInfoCloseClicked();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof RewardsBalanceInfoCloseClicked) && true;
    }

    public int hashCode() {
        return 1061948159;
    }

    public String toString() {
        return "RewardsBalanceInfoCloseClicked";
    }
}
