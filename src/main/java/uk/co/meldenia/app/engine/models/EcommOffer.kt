/*
 * Parcelable offer model that is built from an EcommOfferResponse, with each nested response
 * converted by its own model's factory.
 */
package uk.co.meldenia.app.engine.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EcommOffer(
    val id: String,
    val code: String,
    val codePrompt: EcommOfferCodePrompt,
    val nudge: EcommOfferNudge,
    val aboutPage: EcommOfferAboutPage,
    val isDismissed: Boolean = false,
) : Parcelable {
    companion object {
        /**
         * isDismissed is never read from the response, so every offer built here starts with the
         * default false.
         */
        fun fromEcommOfferResponse(response: EcommOfferResponse) =
            EcommOffer(
                id = response.id,
                code = response.code,
                codePrompt = EcommOfferCodePrompt.fromEcommOfferCodePromptResponse(response.codePrompt),
                nudge = EcommOfferNudge.fromEcommOfferNudgeResponse(response.nudge),
                aboutPage = EcommOfferAboutPage.fromEcommOfferAboutPageResponse(response.aboutPage),
            )
    }
}
