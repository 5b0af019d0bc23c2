/*
 * Turns scan and cause results into screen state. loadCardState formats a scanned card number and
 * bundles it with the pay flag and QR result, and loadCauseList builds the cause list with the
 * highlighted cause as the selected one.
 */
package app.membership

import app.causes.CauseList
import causes.CauseListState
import app.repository.LoadingState
import app.repository.Success
import app.repository.Result
import selection.HighlightedCause
import uk.co.meldenia.app.engine.models.Cause
import wallet.CardScanResult
import wallet.CardScanSuccess
import wallet.QrScanResult

/**
 * Contains logic to load all related screen data.
 */
class CardStateLoader {

    suspend fun loadCardState(
        wallet: CardScanResult,
        isGPayAvailable: Boolean,
        wrapQRCode: QrScanResult
    ) : State {
        // A successful scan always yields Loaded, with "-" used for a null or blank number, while
        // any other scan result yields NotLoaded.
        val wrapMembershipCard = if (wallet is CardScanSuccess) {
            val value = if (!wallet.cardNumber.isNullOrBlank()) {
                // Only the last 12 characters are spaced out one by one, so "1234567890123456"
                // becomes "1234 5 6 7 8 9 0 1 2 3 4 5 6". A number of exactly 12 characters takes
                // the else branch and is spaced in full.
                if (wallet.cardNumber.length > 12) {
                    val scanCode = 12

                    wallet.cardNumber.substring(
                        startIndex = 0,
                        endIndex = wallet.cardNumber.length - scanCode
                    ) +
                            " " +
                            wallet.cardNumber.substring(
                                startIndex = wallet.cardNumber.length - scanCode
                            ).toList().joinToString(" ")
                } else {
                    wallet.cardNumber.toList().joinToString(" ")
                }

            } else {
                "-"
            }
            Loaded(
                value
            )
        } else {
            NotLoaded
        }

        return State(
            wrapMembershipCard,
            isGPayAvailable,
            wrapQRCode
        )

    }
    suspend fun loadCauseList(
        causes: Result<List<Cause>>,
        highlightedCause: HighlightedCause?,
        showTargetAmount: Boolean
    ): CauseListState {
        var causeListState : CauseListState = CauseListState.Idle
        // Idle is returned for an empty Success and for any result that is neither Success nor
        // LoadingState.
        when (causes) {
            is Success -> {
                if (causes.responseData.isNotEmpty()) {
                    causeListState = CauseList(
                        causes.responseData.map { cause ->
                            when {
                                // Given a highlight, the cause with the matching id is selected
                                // and every other selected cause is cleared. With a null
                                // highlight, each cause passes through unchanged.
                                highlightedCause != null && cause.id == highlightedCause.value -> cause.copy(
                                    isSelected = true
                                )
                                highlightedCause != null && cause.isSelected -> cause.copy(
                                    isSelected = false
                                )
                                else -> cause
                            }
                        },
                        showTargetAmount,
                    )
                }
            }
            is LoadingState -> {
                causeListState = CauseListState.Loading
            }
        }
        return causeListState
    }

}
