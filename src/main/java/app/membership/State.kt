/*
 * Immutable screen state: card number value, pay availability and QR scan result.
 */
package app.membership

import wallet.QrScanResult

data class State(
    val cardNumber: com.bumptech.glide.c_2,
    val isGPayAvailable: Boolean,
    val qrCodeState: QrScanResult
)
