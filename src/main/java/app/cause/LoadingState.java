/*
 * CauseListState shown while the cause is loading. It carries only whether the totaliser is shown,
 * and two instances are equal exactly when that flag matches.
 */
package app.cause;

public final class LoadingState extends CauseListState {
    public final boolean showTotaliser;

    public LoadingState(boolean showTotaliser) {
        this.showTotaliser = showTotaliser;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoadingState)) {
            return false;
        }
        LoadingState other = (LoadingState) object;
        return this.showTotaliser == other.showTotaliser;
    }

    @Override
    public final int hashCode() {
        // Same values as Boolean.hashCode: 1231 for true, 1237 for false.
        return this.showTotaliser ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Loading(showTotaliser=");
        stringBuilder.append(this.showTotaliser);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
