/*
 * Keeps a snapshot of every feature flag's resolved value and refreshes it after each override.
 * Clearing dismissed offers edits both the offers repository's stored ids and its in-memory state.
 */
package app.devsettings

import androidx.lifecycle.ViewModel
import app.featureflags.DevFeatureToggles
import app.offers.EcommOffersRepositoryImpl
import app.offers.KEY_DISMISSED_OFFER_IDS
import androidx.core.content.edit
import keys.AppConfig
import keys.FeatureFlags
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Dev settings' menu and feature flags: each flag as the app's toggles read it, flipped through the
 * dev settings source; the menu clears the dismissed ecomm offers.
 */
internal class DevSettingsViewModel(
    private val appConfig: AppConfig,
    private val devToggles: DevFeatureToggles,
    private val ecommOffersRepository: EcommOffersRepositoryImpl,
) : ViewModel() {

    /**
     * Read once at construction from appConfig, so it shows the flags as resolved at that moment.
     */
    private val flagsState = MutableStateFlow(readFlags())
    val flags: StateFlow<Map<FeatureFlags, Boolean>> = flagsState

    fun setFlag(feature: FeatureFlags, enabled: Boolean) {
        devToggles.setEnabled(feature, enabled)
        // Rereads every flag rather than patching one entry, so the map shows what appConfig
        // resolves after the write, not simply the value passed in.
        flagsState.value = readFlags()
    }

    fun clearDismissedEcommOffers() {
        // Both steps are needed: this removes the stored ids, and the next line empties the
        // in-memory set that observers see now.
        ecommOffersRepository.sharedPreferences.edit { remove(KEY_DISMISSED_OFFER_IDS) }
        ecommOffersRepository.offersStateValue.value = emptySet()
    }

    private fun readFlags() = FeatureFlags.entries.associateWith { appConfig.isEnabled(it) }
}
