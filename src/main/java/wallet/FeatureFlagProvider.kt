/*
 * Holds an AppConfig in a public property and nothing else.
 */
package wallet

import keys.AppConfig

class FeatureFlagProvider(val featureFlagManager: AppConfig)
