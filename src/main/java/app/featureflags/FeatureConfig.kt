package app.featureflags

import keys.FeatureFlags

/** The features built into the app, each on unless the remote config switches it off. */
object FeatureConfig {
    /**
     * associateWith maps every FeatureFlags entry to true, so a newly added flag starts switched
     * on.
     */
    val defaultConfig: Map<FeatureFlags, Boolean> = FeatureFlags.entries.associateWith { true }
}
