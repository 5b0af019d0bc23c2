/*
 * A balance read from the cache, with when it was last updated, if known.
 */
package wallet

import java.time.ZonedDateTime

data class CachedBalance(
    override val balance: String,
    override val isZero: Boolean,
    val lastUpdated: ZonedDateTime?
) : Balance() {
    override fun toString(): String = "Cached(balance=$balance, isZero=$isZero, lastUpdated=$lastUpdated)"
}
