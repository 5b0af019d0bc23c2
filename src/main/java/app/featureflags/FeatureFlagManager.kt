/*
 * This file only declares aliases; it adds no new types.
 */
package app.featureflags

/** The names the wallet gives the app's feature flags (keys.AppConfig) and the flags themselves. */
typealias FeatureFlagManager = keys.AppConfig
typealias FeatureFlag = keys.FeatureFlags
