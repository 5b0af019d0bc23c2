/*
 * Each flag gets two queries, so callers can tell an unset flag apart from one that is set to off.
 */
package app.featureflags

import keys.FeatureFlags

/**
 * A source of feature flags: whether it sets a feature at all, and whether the feature is on.
 */
interface FeatureToggles {
    fun isEnabled(feature: FeatureFlags): Boolean

    fun hasFeature(feature: FeatureFlags): Boolean
}
