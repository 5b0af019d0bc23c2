/*
 * Value type holding three display flags for the wallet screen, with equality, hash and text all
 * based on every flag.
 */
package app.wallet;

public final class StateOptions {
    public final boolean showBalance;
    public final boolean showPre24JanMessage;
    public final boolean scrollToOffers;

    public StateOptions(boolean showBalance, boolean showPre24JanMessage, boolean scrollToOffers) {
        this.showBalance = showBalance;
        this.showPre24JanMessage = showPre24JanMessage;
        this.scrollToOffers = scrollToOffers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateOptions)) {
            return false;
        }
        StateOptions stateOptions = (StateOptions) obj;
        // States are equal only when all three flags match in the same positions.
        return this.showBalance == stateOptions.showBalance && this.showPre24JanMessage == stateOptions.showPre24JanMessage && this.scrollToOffers == stateOptions.scrollToOffers;
    }

    @Override
    public final int hashCode() {
        // Combines the Boolean hash constants with the multiplier 31; e.g. all true gives
        // (1231*31+1231)*31+1231 = 1222383.
        return ((((this.showBalance ? 1231 : 1237) * 31) + (this.showPre24JanMessage ? 1231 : 1237)) * 31) + (this.scrollToOffers ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "StateOptions(showBalance=" + this.showBalance + ", showPre24JanMessage=" + this.showPre24JanMessage + ", scrollToOffers=" + this.scrollToOffers + ")";
    }
}
