/*
 * Full offers screen state: the items, the RalnoRelState, an optional ecomm nudge, the selection
 * flags and a notification prompt.
 */
package app.offers2

import promotions.OfferCardItem
import promotions.OfferListItem
import uk.co.meldenia.app.engine.models.EcommOffer

data class OffersState(
    val maxSelection: Int,
    val offers: List<OfferListItem>,
    val ralnoRelState: RalnoRelState,
    val ecommOfferNudgeState: EcommOffer?,
    val hasSelectedAllOffers: Boolean,
    val disableAddButtons: Boolean,
    override val notificationPromptState: ItemState.Presentable?
) : OffersUiState() {

    /**
     * Returns ScreenType.OFFERS only while at least one item is an OfferCardItem; a list with no
     * card items, including an empty one, yields null.
     */
    override val screenType: ScreenType?
        get() = ScreenType.OFFERS.takeIf { offers.any { it is OfferCardItem } }

    /**
     * Used as the animation key, so two OffersState values differ only as Offers[true] versus
     * Offers[false].
     */
    override val describe: String
        get() = "Offers[${hasSelectedAllOffers}]"

    override fun toString(): String = "Offers(maxSelection=$maxSelection, offers=$offers, ralnoRelState=$ralnoRelState, ecommOfferNudgeState=$ecommOfferNudgeState, hasSelectedAllOffers=$hasSelectedAllOffers, disableAddButtons=$disableAddButtons, notificationPromptState=$notificationPromptState)"
}
