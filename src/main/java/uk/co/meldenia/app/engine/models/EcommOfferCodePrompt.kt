/*
 * Parcelable model of an offer-code prompt whose companion factory copies text and emphasise
 * directly from the parsed EcommOfferCodePromptResponse.
 */
package uk.co.meldenia.app.engine.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EcommOfferCodePrompt(
	val text: String,
	val emphasise: List<String>
) : Parcelable {

	companion object {
		fun fromEcommOfferCodePromptResponse(response: EcommOfferCodePromptResponse): EcommOfferCodePrompt =
			EcommOfferCodePrompt(
				text = response.text,
				emphasise = response.emphasise
			)
	}
}
