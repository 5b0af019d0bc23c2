/*
 * Resolves each flag by precedence: earlier sources override later ones, and hasFeature is true
 * when any source sets the flag.
 */
package keys

import app.featureflags.FeatureToggles

/**
 * The app's feature flags over its sources in order: the first source that sets a feature decides
 * it, and a feature that no source sets is off.
 */
class AppConfig(private val sources: List<FeatureToggles>) : FeatureToggles {
    /**
     * Example: with sources [A unset, B off, C on], B is the first to set the flag, so the answer
     * is false.
     */
    override fun isEnabled(feature: FeatureFlags): Boolean =
        sources.firstOrNull { it.hasFeature(feature) }?.isEnabled(feature) ?: false

    override fun hasFeature(feature: FeatureFlags): Boolean = sources.any { it.hasFeature(feature) }
}
