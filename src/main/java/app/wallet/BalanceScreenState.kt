/*
 * Holds the wallet screen's whole input as one immutable data value. RefreshOnScrollCoroutine
 * reads scrollToOffers to decide whether to scroll, and toString labels the value State rather
 * than using the class name.
 */
package app.wallet

import app.cooplive.CoopLiveBannerVisibility
import app.streaks.StampContent
import wallet.QrScanResult

data class BalanceScreenState(
  val balanceState: BalanceState,
  val qrCodeState: QrScanResult,
  val stampStates: StampContent,
  val offersState: TitleProvider,
  val coopLiveBannerState: CoopLiveBannerVisibility,
  val scrollToOffers: Boolean,
) {
  override fun toString(): String =
    "State(balanceState=$balanceState, qrCodeState=$qrCodeState, stampStates=$stampStates, " +
      "offersState=$offersState, coopLiveBannerState=$coopLiveBannerState, scrollToOffers=$scrollToOffers)"
}
