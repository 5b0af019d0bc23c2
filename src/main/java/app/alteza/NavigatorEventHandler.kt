/*
 * Turns navigation requests into calls on the captured navigator. classId 0 takes a base URL and
 * navigates to the website screen route. 1 reacts to an offers event, and any other value
 * navigates to the promo offer route built from the event's offer.
 */
package app.alteza

import encoding.UrlEncoding
import app.offers2.GoToPromoOffer
import ralnorel.ClosedOffers
import ralnorel.OffersEvent
import ralnorel.OpenOffers
import ralnorel.PromoOfferArgs
import app.navigation.routes.PromoOfferScreen
import app.navigation.routes.TicketmasterWebScreen

// Handles navigation requests; classId selects the kind of request.
class NavigatorEventHandler(
    val navigator: androidx.compose.foundation.lazy.layout.u_2,
    val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val navigator = this.navigator
        when (classId) {
            0 -> {
                // Example: an empty URL gives the route prefix followed by the two markers with
                // nothing between them. The literal placeholder {baseUrl} is itself encoded after
                // the default marker, and any other URL is appended encoded.
                val baseUrl = p1 as String
                TicketmasterWebScreen
                // The base URL goes into the route as an encoded argument, with markers for default, null and empty values
                com.bumptech.glide.c_2.x(navigator,
                    com.google.common.util.concurrent.a_2.s("ticketmaster_website_screen/" + (if ("{baseUrl}" == baseUrl)
                        "%02def%03" + UrlEncoding.encode(baseUrl)
                    else if (baseUrl == null) "%02null%03"
                    else if (baseUrl.length == 0) "%02%03"
                    else UrlEncoding.encode(baseUrl))))
            }
            1 -> {
                val event = p1 as OffersEvent
                // OpenOffers triggers a navigator call, ClosedOffers does nothing and any other
                // event throws NoWhenBranchMatchedException.
                if (event is OpenOffers) {
                    navigator.x()
                } else if (event !is ClosedOffers) {
                    throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val event = p1 as GoToPromoOffer
                if (event !is GoToPromoOffer) {
                    throw NoWhenBranchMatchedException()
                }
                com.bumptech.glide.c_2.x(navigator, PromoOfferScreen.createRoute(PromoOfferArgs(event.offer)))
            }
        }
        return Unit
    }
}
