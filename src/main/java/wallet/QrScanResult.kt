package wallet

/**
 * The state of the card's QR code: QrScanValid with its content, QrScanInProgress while the
 * customer loads, or QrScanActionRequired when there is none.
 */
abstract class QrScanResult
