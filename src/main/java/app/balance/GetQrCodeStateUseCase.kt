/*
 * Maps the membership repository's card-number flow to QR results, giving one result for each
 * card-number value.
 */
package app.balance

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import membership.MembershipCardRepository
import wallet.QrScanActionRequired
import wallet.QrScanResult
import wallet.QrScanValid

/**
 * The wallet card's QR code state: the member's card number once known, else action required.
 * Until the first value arrives the wallet shows QrCodeInitialState (in progress).
 */
class GetQrCodeStateUseCase(private val membershipCardRepository: MembershipCardRepository) {
    /**
     * Null, empty or blank numbers all map to QrScanActionRequired. For example, "  " fails
     * isNotBlank. Any other string passes through unchanged in QrScanValid.
     */
    operator fun invoke(): Flow<QrScanResult> = membershipCardRepository.cardNumber
        .map { number -> number?.takeIf { it.isNotBlank() }?.let { QrScanValid(it) } ?: QrScanActionRequired }
}
