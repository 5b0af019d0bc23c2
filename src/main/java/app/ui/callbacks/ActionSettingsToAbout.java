/*
 * Navigation direction for R.id.action_settings_to_about that carries one boolean under the key
 * ShowBottomNav; equals, hashCode and toString depend on that flag alone.
 */
package app.ui.callbacks;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import uk.co.meldenia.app.R;

public final class ActionSettingsToAbout implements NavDirections {
    public final boolean showBottomNav;

    public ActionSettingsToAbout(boolean showBottomNav) {
        this.showBottomNav = showBottomNav;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changing it leaves this object untouched.
        Bundle bundle = new Bundle();
        bundle.putBoolean("ShowBottomNav", this.showBottomNav);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_settings_to_about;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSettingsToAbout)) {
            return false;
        }
        return this.showBottomNav == ((ActionSettingsToAbout) obj).showBottomNav;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so equal
        // objects hash alike.
        return this.showBottomNav ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "ActionSettingsToAbout(ShowBottomNav=" + this.showBottomNav + ")";
    }
}
