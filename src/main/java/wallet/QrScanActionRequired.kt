/*
 * Singleton QR state without a code; prints as "ActionRequired".
 */
package wallet

/**
 * No QR code could be made: the customer failed to load or has no card number.
 */
object QrScanActionRequired : QrScanResult() {
    override fun toString(): String = "ActionRequired"
}
