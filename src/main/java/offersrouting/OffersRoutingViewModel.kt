/*
 * Decides where the offers tab goes from the repository's offers state as it stands when route is
 * read.
 */
package offersrouting

import androidx.lifecycle.ViewModel
import app.offers.OfferRepository
import app.repository.Success
import uk.co.meldenia.app.engine.models.Offers

/** Where the offers tab goes: the member's offers list, or the screen for members without offers. */
sealed class OffersRoute

object SubscribedRoute : OffersRoute()

object UnsubscribedRoute : OffersRoute()

/**
 * Picks the offers route from the member's offers: a member the back-end lists offers for
 * (`offers-with-promotions`) is subscribed to them.
 */
class OffersRoutingViewModel(private val offers: OfferRepository) : ViewModel() {
    /**
     * Only a Success holding Offers gives SubscribedRoute, even when the list is empty; null, a
     * failure or other data give UnsubscribedRoute.
     */
    val route: OffersRoute
        get() = if ((offers.offersState.value as? Success)?.responseData is Offers) SubscribedRoute else UnsubscribedRoute
}
