package membership

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import barcode.BarcodeGenerator
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import wallet.CardScanEmpty
import wallet.CardScanResult
import wallet.CardScanSuccess
import wallet.QrScanActionRequired
import wallet.QrScanInProgress
import wallet.QrScanResult
import wallet.QrScanValid

/**
 * The membership card screen: the card number and its QR code, from the repository's card number.
 */
class MembershipCardViewModel(
    private val barcodeGenerator: BarcodeGenerator,
    val repository: MembershipCardRepository
) : ViewModel() {

    val cardNumber: StateFlow<CardScanResult> = repository.cardNumber
        .map { number -> number?.takeIf { it.isNotBlank() }?.let { CardScanSuccess(it) } ?: CardScanEmpty }
        .stateIn(viewModelScope, SharingStarted.Eagerly, CardScanEmpty)

    /** The QR code holds the card number; it is in progress until the first number arrives. */
    val cardState: StateFlow<QrScanResult> = repository.cardNumber
        .map { number -> number?.takeIf { it.isNotBlank() }?.let { QrScanValid(it) } ?: QrScanActionRequired }
        .stateIn(viewModelScope, SharingStarted.Eagerly, QrScanInProgress)

    /** The QR code image of the current card, size by size pixels, or null while there is none. */
    suspend fun qrCode(size: Int): Bitmap? =
        (cardState.value as? QrScanValid)?.let { barcodeGenerator.qrCode(it.qrCode, size) }
}
