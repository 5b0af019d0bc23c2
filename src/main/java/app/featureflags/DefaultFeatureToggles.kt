/*
 * Answers flag queries from the fixed default config map. A flag missing from the map reads as
 * disabled, and hasFeature reports only whether the map lists it.
 */
package app.featureflags

import keys.FeatureFlags

class DefaultFeatureToggles : FeatureToggles {

    private val config = FeatureConfig.defaultConfig

    override fun isEnabled(feature: FeatureFlags): Boolean {
        return config[feature] ?: false
    }

    override fun hasFeature(feature: FeatureFlags): Boolean {
        return config.containsKey(feature)
    }
}
