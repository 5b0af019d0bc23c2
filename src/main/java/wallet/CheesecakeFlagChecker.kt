package wallet

import keys.AppConfig
import keys.FeatureFlags
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class CheesecakeFlagChecker(private val featureFlagManager: AppConfig) {
    /**
     * The second argument is true when FrozenCheeseCake is disabled, since the flag is negated.
     */
    fun getCheesecakeStatus(): Flow<Boolean> = flowOf(!featureFlagManager.isEnabled(FeatureFlags.FrozenCheeseCake))
}
