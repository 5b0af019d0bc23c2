package app.wallet

import app.cooplive.CoopLiveBannerVisibility
import app.streaks.StampContent

/** The wallet's offers while the added offers are not known yet. */
object OffersLoadingState : TitleProvider()

/** Whether the wallet asks the member to choose offers: all of them, more of them, or none. */
enum class ChooseOffersState { GONE, CHOOSE_MORE, CHOOSE_ALL }

/** The wallet's content below the balance and card: stamps, offers and the Co-op Live banner. */
data class WalletContent(
    val stampState: StampContent,
    val offersState: TitleProvider,
    val coopLiveBannerState: CoopLiveBannerVisibility,
)
