/*
 * Singleton result for no card number; prints as "Empty".
 */
package wallet

/**
 * No card number is known yet.
 */
object CardScanEmpty : CardScanResult() {
    override fun toString(): String = "Empty"
}
