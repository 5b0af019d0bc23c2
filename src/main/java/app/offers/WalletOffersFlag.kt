/*
 * Exposes the wallet offers feature flag as a flow.
 */
package app.offers

import keys.AppConfig2
import keys.FeatureFlags
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** Whether the new (wallet) offers are switched on, read from the app's feature flags. */
class WalletOffersFlag(private val config: AppConfig2) {
    /**
     * The flag is read when the getter runs and wrapped in a one-value flow. A later config change
     * needs a fresh call to be seen.
     */
    val walletOffersFlag: Flow<Boolean> get() = flowOf(config.isEnabled(FeatureFlags.WalletOffers))

    fun execute(): Flow<Boolean> = walletOffersFlag
}
