/*
 * A balance just fetched by a refresh, with no update time.
 */
package wallet

data class LatestBalance(
    override val balance: String,
    override val isZero: Boolean
) : Balance() {
    override fun toString(): String = "Latest(balance=$balance, isZero=$isZero)"
}
