/*
 * Parcelable model for an offer's about page, copied field by field from an
 * EcommOfferAboutPageResponse.
 */
package uk.co.meldenia.app.engine.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading, so the page can be passed through Android
 * Bundles and Intents.
 */
@Parcelize
data class EcommOfferAboutPage(
    val heading: String,
    val subHeading: String,
    val validTo: String,
    val additionalInfo: String,
    val excluded: List<String>?,
    val excludedHeader: String?,
    val included: List<String>?,
    val includedHeader: String?,
) : Parcelable {
    companion object {
        /**
         * The excluded and included lists and their headers may each be null, and a null is passed
         * through as it is rather than replaced with an empty value.
         */
        fun fromEcommOfferAboutPageResponse(response: EcommOfferAboutPageResponse): EcommOfferAboutPage {
            return EcommOfferAboutPage(
                heading = response.heading,
                subHeading = response.subHeading,
                validTo = response.validTo,
                additionalInfo = response.additionalInfo,
                excluded = response.excluded,
                excludedHeader = response.excludedHeader,
                included = response.included,
                includedHeader = response.includedHeader,
            )
        }
    }
}
