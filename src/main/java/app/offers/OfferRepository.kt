package app.offers

import app.repository.Result
import app.repository.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.engine.models.Offers
import uk.co.meldenia.app.engine.models.WhatsIncluded

/**
 * The member's offers (the `offers-with-promotions` link) and the actions on one offer: select,
 * reject, what's included and its additional content.
 */
interface OfferRepository {
    /** The last request for the offers list; its success data is [Offers]. Null before the first load. */
    val offersState: StateFlow<Result?>

    /** Loads the offers list again. */
    fun refresh()

    /** Selects the offer through its select link and emits the outcome, whose data is the offer id. */
    fun watchOffer(offerId: String): Flow<Result?>

    /** Rejects (dismisses) the offer through its reject link; the outcome's data is the offer id. */
    suspend fun dismissOffer(offer: Offer): Result

    /** The offer's what's included page, or null when it can't be had. */
    suspend fun whatsIncluded(offer: Offer): WhatsIncluded?

    /** The promotion content of the offer (its additional-content link); a success carries a PromoOffer. */
    suspend fun loadOfferContent(offer: Offer): Result
}

/** The offers of every successful load, skipping loading and failed states. */
internal fun StateFlow<Result?>.cache(): Flow<Offers> = mapNotNull { (it as? Success)?.responseData as? Offers }

/** The offers list of every successful load. */
internal fun StateFlow<Result?>.offerList(): Flow<List<Offer>> = cache().map { it.offers }
