package wallet

import keys.AppConfig
import keys.FeatureFlags

class CheesecakeFlagChecker(private val featureFlagManager: AppConfig) {
    /**
     * The second argument is true when FrozenCheeseCake is disabled, since the flag is negated.
     */
    fun getCheesecakeStatus(): V7.j_2 = V7.j_2(1, !featureFlagManager.isEnabled(FeatureFlags.FrozenCheeseCake))
}
