/*
 * Navigation directions that carry a single cause id to the cause details screen. getArguments
 * packs the id into a Bundle under the key "causeId", and getActionId names the navigation action
 * that uses it.
 */
package app.cause;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import uk.co.meldenia.app.R;

public final class CauseDetailsArgs implements NavDirections {
    public final int causeId;

    public CauseDetailsArgs(int causeId) {
        this.causeId = causeId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination reads its argument back by this key, so the two must match exactly.
        bundle.putInt("causeId", this.causeId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_fragment_account_to_fragment_cause_details;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CauseDetailsArgs)) {
            return false;
        }
        CauseDetailsArgs other = (CauseDetailsArgs) object;
        return this.causeId == other.causeId;
    }

    /**
     * The id alone is the hash, which matches equals comparing only causeId; for example, causeId
     * 42 hashes to 42.
     */
    @Override
    public final int hashCode() {
        return this.causeId;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ActionFragmentAccountToFragmentCauseDetails(causeId=");
        stringBuilder.append(this.causeId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
