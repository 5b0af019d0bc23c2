/*
 * Singleton QR state while loading; prints as "InProgress".
 */
package wallet

/**
 * The customer is still loading, so the QR code is not known yet.
 */
object QrScanInProgress : QrScanResult() {
    override fun toString(): String = "InProgress"
}
