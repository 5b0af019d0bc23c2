/*
 * Failed balance state that carries only the show-balance flag, with equality decided by that
 * flag.
 */
package app.wallet;

public final class FailedState extends BalanceState {
    public final boolean showBalance;

    public FailedState(boolean showBalance) {
        this.showBalance = showBalance;
    }

    @Override
    public final boolean getShowBalance() {
        return this.showBalance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another FailedState can be equal, so a LoadingState with the same flag is not.
        if (!(obj instanceof FailedState)) {
            return false;
        }
        FailedState failedState = (FailedState) obj;
        return this.showBalance == failedState.showBalance;
    }

    @Override
    public final int hashCode() {
        // Uses the same constants as Boolean.hashCode: true gives 1231 and false gives 1237.
        return this.showBalance ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "Failed(showBalance=" + this.showBalance + ")";
    }
}
