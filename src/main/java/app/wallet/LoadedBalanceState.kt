/*
 * Represents a balance that has been loaded, as a BalanceState subclass. For JVM callers the
 * Kotlin getter is renamed isBalanceShown, while getShowBalance() is overridden separately to
 * return the same flag. toString prints the value under the label Loaded.
 */
package app.wallet

data class LoadedBalanceState(
  @get:JvmName("isBalanceShown") val showBalance: Boolean,
  val balance: String,
  val isZero: Boolean,
  val isCached: Boolean,
  val isBefore24Jan: Boolean,
  val isAfter24Jan: Boolean,
  val lastUpdated: String
) : BalanceState() {
  // BalanceState is Java: its getter is overridden as a function.
  override fun getShowBalance(): Boolean = showBalance

  override fun toString(): String =
    "Loaded(showBalance=$showBalance, balance=$balance, isZero=$isZero, isCached=$isCached, " +
      "isBefore24Jan=$isBefore24Jan, isAfter24Jan=$isAfter24Jan, lastUpdated=$lastUpdated)"
}
