package remoteconfig

import app.crashreport.CrashReporter
import app.moshi.MoshiFactory
import app.repository.LoadingState
import app.repository.Failure
import app.repository.Success
import auth.LocalConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.flow.MutableStateFlow

public class RemoteConfigManager(
    public val localConfig : LocalConfig,
    public val remoteConfig: FirebaseRemoteConfig,
    public val crashlyticsController: CrashReporter,
    public val moshiProvider: MoshiFactory
    )  {

    public val fetchState = MutableStateFlow<Any>(LoadingState())

    /**
     * Takes each fetch outcome (fetched, exception) into [fetchState]: Success, or a Failure whose
     * cause is also reported.
     */
    public val realtimeListener: (Boolean, Exception?) -> Unit = { fetched, exception ->
        val result = if (fetched) {
            Success(Unit)
        } else {
            // A substitute exception is only for reporting; the Failure still carries the
            // original, which may be null.
            val error = exception ?: Exception("Remote config fetch failed")
            crashlyticsController.recordException(error)
            Failure(null, null, exception)
        }
        // Success or Failure is always published, so watchers of fetchState see every
        // fetch outcome.
        fetchState.value = result
    }

    init {
            // The defaults XML (entries of key and value) becomes the in-app defaults; parse errors
            // are only logged, so whatever entries were read before the error are still applied.
            remoteConfig.setDefaultsAsync(2132213765)

        // Copy the current settings, override one value with 10, and fetch once they are applied
        val currentSettings = remoteConfig.info.configSettings
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        settingsBuilder.setFetchTimeoutInSeconds(currentSettings.fetchTimeoutInSeconds)
        settingsBuilder.setMinimumFetchIntervalInSeconds(currentSettings.minimumFetchIntervalInSeconds)
        // This call comes after the copy, so 10 replaces the copied value set through the same
        // setter.
        settingsBuilder.setFetchTimeoutInSeconds(10L)
        remoteConfig.setConfigSettingsAsync(settingsBuilder.build())
            .addOnCompleteListener(ConfigTaskListener(this, 0))

    }



}
