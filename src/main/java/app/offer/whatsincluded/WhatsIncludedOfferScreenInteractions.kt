/*
 * Bundles the close, retry and terms-and-conditions callbacks into one value, with retry typed as
 * a WhatsIncludedOfferViewModelAction and the other two as ClickActionLambda.
 */
package app.offer.whatsincluded

import app.ui.callbacks.ClickActionLambda

data class WhatsIncludedOfferScreenInteractions(
    val onCloseClicked: ClickActionLambda,
    val onRetryClicked: WhatsIncludedOfferViewModelAction,
    val onTermsAndConditionsClicked: ClickActionLambda
)
