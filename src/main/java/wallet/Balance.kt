/*
 * Base of the balance states; LoadingBalance keeps both defaults: no text, not zero.
 */
package wallet

/**
 * The membership balance as the wallet shows it (BalanceFetcher.loadBalance): the latest one, a
 * cached one, or none yet.
 */
sealed class Balance {
    open val balance: String? get() = null
    open val isZero: Boolean get() = false
}

/** Neither a fresh nor a cached balance is known yet. */
object LoadingBalance : Balance()
