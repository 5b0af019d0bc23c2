/*
 * Navigation arguments holding the offer whose about page the sheet shows. aboutPage reads through
 * to the offer on each access.
 */
package ecomm

import android.os.Bundle
import androidx.navigation.NavArgs
import uk.co.meldenia.app.engine.models.EcommOffer
import uk.co.meldenia.app.engine.models.EcommOfferAboutPage

/**
 * The arguments of EcommOfferAboutFragment: the offer that ActionEcommHomeToAboutEcommOffer puts
 * under "ecommOffer"; the sheet shows its about page.
 */
data class OfferAboutViewModel(val ecommOffer: EcommOffer) : NavArgs {
    val aboutPage: EcommOfferAboutPage get() = ecommOffer.aboutPage

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferAboutViewModel {
            // The bundle's class loader is set so that the parcelled EcommOffer class can be found
            // when it is unparcelled.
            bundle.classLoader = OfferAboutViewModel::class.java.classLoader
            // The untyped getParcelable is used, hence the deprecation suppression. A missing or
            // null offer throws IllegalArgumentException.
            @Suppress("DEPRECATION")
            val offer = bundle.getParcelable<EcommOffer>("ecommOffer")
                ?: throw IllegalArgumentException("Required argument \"ecommOffer\" is missing or null")
            return OfferAboutViewModel(offer)
        }
    }
}
