/*
 * Stateless event with a shared INSTANCE; equals accepts any object of this class, so a separately
 * constructed one equals INSTANCE, and hashCode returns one fixed constant.
 */
package app.events;

public final class RewardsBalanceInfoScreenViewed extends com.bumptech.glide.c_2 {
    public static final RewardsBalanceInfoScreenViewed INSTANCE = new RewardsBalanceInfoScreenViewed();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof RewardsBalanceInfoScreenViewed) && true;
    }

    public int hashCode() {
        return -56834688;
    }

    public String toString() {
        return "RewardsBalanceInfoScreenViewed";
    }
}
