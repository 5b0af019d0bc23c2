/*
 * A valid QR scan result carrying the scanned code's text.
 */
package wallet

data class QrScanValid(val qrCode: String) : QrScanResult() {
    override fun toString(): String = "Valid(qrCode=$qrCode)"
}
