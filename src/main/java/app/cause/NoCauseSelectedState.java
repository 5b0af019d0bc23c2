/*
 * CauseListState for when no cause is set. It carries two independent flags that equals, hashCode
 * and toString all cover.
 */
package app.cause;

public final class NoCauseSelectedState extends CauseListState {
    /**
     * When built by CauseStateContinuation, this is always the negation of showTotaliser.
     */
    public final boolean useNewCauseMessaging;
    public final boolean showTotaliser;

    public NoCauseSelectedState(boolean useNewCauseMessaging, boolean showTotaliser) {
        this.useNewCauseMessaging = useNewCauseMessaging;
        this.showTotaliser = showTotaliser;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NoCauseSelectedState)) {
            return false;
        }
        NoCauseSelectedState other = (NoCauseSelectedState) object;
        // Both flags must match for the states to be equal.
        if (this.useNewCauseMessaging != other.useNewCauseMessaging) {
            return false;
        }
        return this.showTotaliser == other.showTotaliser;
    }

    @Override
    public final int hashCode() {
        // Each flag is hashed as Boolean.hashCode (1231 or 1237) and then combined with multiplier
        // 31; for example, messaging true and totaliser false gives 1231*31 + 1237 = 39398.
        int messagingHash = this.useNewCauseMessaging ? 1231 : 1237;
        int totaliserHash = this.showTotaliser ? 1231 : 1237;
        return totaliserHash + messagingHash * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("NoCauseSelected(useNewCauseMessaging=");
        stringBuilder.append(this.useNewCauseMessaging);
        stringBuilder.append(", showTotaliser=");
        stringBuilder.append(this.showTotaliser);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
