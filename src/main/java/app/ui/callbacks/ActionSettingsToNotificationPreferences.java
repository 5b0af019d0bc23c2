/*
 * Navigation direction for R.id.action_settings_to_notificationPreferences that carries one
 * boolean under the key ShowBottomNav, the same key ActionSettingsToAbout uses; equality, hashing
 * and text use that flag alone.
 */
package app.ui.callbacks;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import uk.co.meldenia.app.R;

public final class ActionSettingsToNotificationPreferences implements NavDirections {
    public final boolean showBottomNav;

    public ActionSettingsToNotificationPreferences(boolean showBottomNav) {
        this.showBottomNav = showBottomNav;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A new Bundle is built on each call, so callers may change it freely.
        bundle.putBoolean("ShowBottomNav", this.showBottomNav);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_settings_to_notificationPreferences;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, including an ActionSettingsToAbout with the same flag, is unequal.
        if (!(obj instanceof ActionSettingsToNotificationPreferences)) {
            return false;
        }
        return this.showBottomNav == ((ActionSettingsToNotificationPreferences) obj).showBottomNav;
    }

    @Override
    public final int hashCode() {
        // Matches Boolean.hashCode of the flag: 1231 for true, 1237 for false.
        return this.showBottomNav ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "ActionSettingsToNotificationPreferences(ShowBottomNav=" + this.showBottomNav + ")";
    }
}
