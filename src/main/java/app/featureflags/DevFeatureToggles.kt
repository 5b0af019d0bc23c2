/*
 * Stores developer overrides for feature flags in shared preferences, as one boolean per flag
 * under a prefixed key.
 */
package app.featureflags

import android.content.SharedPreferences
import androidx.core.content.edit
import keys.FeatureFlags

/**
 * The feature flags set in dev settings, kept in shared preferences under each flag's key: a flag
 * set here overrides the remote and default sources; one never set is left to them.
 */
class DevFeatureToggles(private val preferences: SharedPreferences) : FeatureToggles {

    override fun isEnabled(feature: FeatureFlags): Boolean = preferences.getBoolean(prefKey(feature), false)

    /**
     * Tells a stored false apart from a flag that was never set, since isEnabled returns false for
     * both. For example, a flag whose key is offers is stored as dev_feature_flag_offers.
     */
    override fun hasFeature(feature: FeatureFlags): Boolean = preferences.contains(prefKey(feature))

    fun setEnabled(feature: FeatureFlags, enabled: Boolean) = preferences.edit { putBoolean(prefKey(feature), enabled) }

    private fun prefKey(feature: FeatureFlags) = "dev_feature_flag_${feature.key}"
}
