/*
 * Works out which balance to show: a freshly refreshed customer balance, else the cached one with
 * its update time, else a loading state. Amounts arrive in pence and are formatted as UK currency.
 */
package wallet

import app.customer.ApiService
import app.customer.CustomerRepository
import uk.co.meldenia.app.engine.models.Customer
import java.text.NumberFormat
import java.util.Locale

class BalanceFetcher(
    private val customerRepository: CustomerRepository,
    private val customerCacheRepository: ApiService,
) {
    suspend fun loadBalance(): Balance {
        // A null at any step of this chain falls through to the cached balance.
        val latestCustomer: Customer? = customerRepository.refreshCustomer().asSuccess()?.responseData as Customer?
        val latestBalancePence = latestCustomer?.membership?.balancePence

        val cachedBalanceFloat = customerCacheRepository.balance
        val cachedBalancePence = cachedBalanceFloat?.toDouble()

        val lastUpdatedZoned = customerCacheRepository.lastUpdated

        // A freshly fetched balance wins over the cached one
        return when {
            latestBalancePence != null -> {
                LatestBalance(
                    balance = formatPence(latestBalancePence),
                    isZero = latestBalancePence == 0.0
                )
            }
            // Reached only when no fresh balance came back; lastUpdated may still be null.
            cachedBalancePence != null -> {
                CachedBalance(
                    balance = formatPence(cachedBalancePence),
                    isZero = cachedBalancePence == 0.0,
                    lastUpdated = lastUpdatedZoned
                )
            }
            else -> LoadingBalance
        }
    }

    companion object {
        fun formatPence(pence: Double): String {
            val formatter = NumberFormat.getCurrencyInstance(Locale.UK)
            // Divides by 100 to turn pence into pounds, e.g. 1250.0 pence gives £12.50.
            return formatter.format(pence / 100.0)
        }
    }
}
