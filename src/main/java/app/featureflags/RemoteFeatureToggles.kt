/*
 * Answers flag queries from remote config, looking up each flag by its key.
 */
package app.featureflags

import keys.FeatureFlags
import remoteconfig.RemoteConfigManager

class RemoteFeatureToggles(
    private val remoteConfigApi: RemoteConfigManager
) : FeatureToggles {

    override fun isEnabled(feature: FeatureFlags): Boolean {
        val key = feature.key
        return remoteConfigApi.remoteConfig.getBoolean(key)
    }

    override fun hasFeature(feature: FeatureFlags): Boolean {
        val key = feature.key
        // True only when the value's source equals 2. isEnabled reads the boolean whatever its
        // source.
        return remoteConfigApi.remoteConfig.getValue(key).source == 2
    }
}
