/*
 * Add-offer variant of OffersState2 that carries a RalnoRelState along with the shared fields.
 * isNewScreen returns newScreen unchanged, and toString labels that flag isNewScreen.
 */
package app.offers2

import uk.co.meldenia.app.engine.models.EcommOffer

data class AddOfferState(
    val selectedOfferCount: Int,
    val ralnoRelState: RalnoRelState,
    val isPageScrollable: Boolean,
    val newScreen: Boolean,
    val ecommOffer: EcommOffer?,
) : OffersState2() {
    override fun isNewScreen() = newScreen

    override fun toString(): String =
        "Add(selectedOfferCount=$selectedOfferCount, ralnoRelState=$ralnoRelState, " +
            "isPageScrollable=$isPageScrollable, isNewScreen=$newScreen, ecommOffer=$ecommOffer)"
}
