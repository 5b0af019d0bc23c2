/*
 * Turns the repository's one card-number flow into four StateFlows. All of them are started
 * eagerly in viewModelScope, so their values can be read synchronously. cardNumber and cardState
 * apply the same blank check to the number; screenState follows cardState, and infoState follows
 * cardNumber. qrCode and openOverlay read the current values directly. Overlay requests go out
 * through a shared flow without replay.
 */
package membership

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import barcode.BarcodeGenerator
import cardscreen.InfoSheetState
import cardscreen.MembershipCardOverlayFragmentArgs
import cardscreen.MembershipCardState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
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

    /**
     * Null, empty and blank strings all map to CardScanEmpty: "  " gives CardScanEmpty, and "123"
     * gives CardScanSuccess("123").
     */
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

    /** The info sheet's Compose part: the brightness button once there is a QR code to show bright. */
    val screenState: StateFlow<MembershipCardState> = cardState
        .map { MembershipCardState(showBrightnessButton = it is QrScanValid) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, MembershipCardState(showBrightnessButton = false))

    /** The info sheet is shown once the card has a number. */
    val infoState: StateFlow<InfoSheetState> = cardNumber
        .map { InfoSheetState(visible = it is CardScanSuccess) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, InfoSheetState(visible = false))

    /**
     * With one slot of extra buffer, tryEmit succeeds while a collector is still busy with nothing
     * queued. A second request made while one is still buffered is refused, and a request made
     * with no collector is not kept for later.
     */
    private val overlayRequests = MutableSharedFlow<MembershipCardOverlayFragmentArgs>(extraBufferCapacity = 1)

    /** The card to open full screen at full brightness, each time the member asks for it. */
    val events: SharedFlow<MembershipCardOverlayFragmentArgs> = overlayRequests

    /** Opens the card full screen, when it has a number and a QR code. */
    fun openOverlay() {
        // Reads the eager states rather than the repository flow. Before the first number arrives,
        // their initial values make the method return without emitting.
        val number = cardNumber.value as? CardScanSuccess ?: return
        val qr = cardState.value as? QrScanValid ?: return
        overlayRequests.tryEmit(MembershipCardOverlayFragmentArgs(number.cardNumber, qr.qrCode))
    }
}
