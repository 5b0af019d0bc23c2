package app.offers2

import app.offers.RegularOffersSuccess
import tabs.OffersTopicAction
import uk.co.meldenia.app.engine.models.EcommOffer
import uk.co.meldenia.app.engine.models.PromoOffer

/**
 * The offers screen as OffersViewModel combines it: whether it refreshes, the member's offers with
 * the new-offers flag, the tab shown, the promotional offers with the e-commerce nudge, and the
 * new-offers flag.
 */
data class OffersUiState(
    val isRefreshing: Boolean,
    val offers: Pair<RegularOffersSuccess?, Boolean>? = null,
    val selectedTab: OffersTopicAction = OffersTopicAction.ADD,
    val promoOffer: Pair<List<PromoOffer>, List<EcommOffer>?>? = null,
    val isNewOffers: Boolean = false,
)
