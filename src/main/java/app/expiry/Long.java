/*
 * Case of ExpiryComposables that carries a day count. Two instances are equal exactly when their
 * daysRemaining match, and hashCode uses that same int.
 */
package app.expiry;

import app.compose.util.IntAppendUtils;
import app.ui.helpers2.ExpiryComposables;

public final class Long extends ExpiryComposables {
    /**
     * Stored as given. The constructor has no range check, so zero or negative counts are kept as
     * they are.
     */
    public final int daysRemaining;

    public Long(int i) {
        this.daysRemaining = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Long)) {
            return false;
        }
        Long long_ = (Long) obj;
        return this.daysRemaining == long_.daysRemaining;
    }

    public final int hashCode() {
        return Integer.hashCode(this.daysRemaining);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Long(daysRemaining=");
        return IntAppendUtils.appendIntString(daysRemaining, ")", stringBuilder);
    }
}
