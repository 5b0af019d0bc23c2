/*
 * Exposes the AppConfig it is given as featureFlagManager; no logic.
 */
package wallet

import keys.AppConfig

class FeatureFlagGate(val featureFlagManager: AppConfig)
