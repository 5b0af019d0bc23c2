/*
 * Pairs an AppConfig with SharedPreferences, both public, with no behaviour.
 */
package wallet

import android.content.SharedPreferences
import keys.AppConfig

class FeatureFlagStore(
    val featureFlagManager: AppConfig,
    val sharedPrefs: SharedPreferences
)
