/*
 * Supplies the settings screen's extra account options from remote config and passes sign-out on
 * to the broadcaster. The options are parsed when the model is built and again at each reload.
 * Each parse goes into a fresh SettingsState in the StateFlow that the screen collects.
 */
package app.ui.callbacks

import app.moshi.MoshiFactory
import auth.SignOutBroadcaster
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import uk.co.meldenia.app.engine.models.SettingItem
import uk.co.meldenia.app.engine.models.remoteConfig.AdditionalAccountOption

/**
 * The settings model: the extra account options of remote config (a JSON list of name and url;
 * entries without both are left out), and sign-out through the app's sign-out broadcaster.
 */
class RemoteConfigSettingsViewModel(
    private val remoteConfig: FirebaseRemoteConfig,
    private val moshiFactory: MoshiFactory,
    private val signOutBroadcaster: SignOutBroadcaster,
) : SettingsViewModel() {

    /**
     * Reading in the initializer means the first state the screen sees already holds the options.
     */
    private val uiState = MutableStateFlow(SettingsState(readOptions()))

    override fun getState(): StateFlow<SettingsState> = uiState

    override fun reload() {
        // StateFlow skips a value equal to the current one, and SettingsState is a data class. A
        // reload with unchanged options therefore emits nothing.
        uiState.value = SettingsState(readOptions())
    }

    override fun onSignOut() = signOutBroadcaster.signOut()

    private fun readOptions(): ArrayList<SettingItem.AdditionalRemoteConfigOption> {
        val json = remoteConfig.getString(ADDITIONAL_ACCOUNT_OPTIONS)
        val type = Types.newParameterizedType(List::class.java, AdditionalAccountOption::class.java)
        // Any exception, such as malformed JSON, gives null here, and orEmpty then turns that into
        // an empty list.
        val options = runCatching { moshiFactory.createMoshi().adapter<List<AdditionalAccountOption>>(type).fromJson(json) }.getOrNull()
        return options.orEmpty().mapNotNullTo(ArrayList()) { option ->
            if (option.name.isNullOrBlank() || option.url.isNullOrBlank()) null
            else SettingItem.AdditionalRemoteConfigOption(option.name, option.url)
        }
    }

    companion object {
        /** The remote config key of the extra account options. */
        const val ADDITIONAL_ACCOUNT_OPTIONS = "additional_account_options"
    }
}
