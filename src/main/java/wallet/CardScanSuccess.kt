/*
 * A successful card scan result carrying the scanned card number.
 */
package wallet

data class CardScanSuccess(val cardNumber: String) : CardScanResult() {
    override fun toString(): String = "Success(cardNumber=$cardNumber)"
}
