/*
 * Card variant of OffersState2, without a RalnoRelState. isNewScreen exposes newScreen, and
 * toString starts with Card and prints that flag as isNewScreen.
 */
package app.offers2

import uk.co.meldenia.app.engine.models.EcommOffer

data class CardOfferState(
    val selectedOfferCount: Int,
    val isPageScrollable: Boolean,
    val newScreen: Boolean,
    val ecommOffer: EcommOffer?,
) : OffersState2() {
    override fun isNewScreen() = newScreen

    override fun toString(): String =
        "Card(selectedOfferCount=$selectedOfferCount, isPageScrollable=$isPageScrollable, " +
            "isNewScreen=$newScreen, ecommOffer=$ecommOffer)"
}
