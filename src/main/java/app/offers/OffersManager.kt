/*
 * Implements offer loading and offer actions over the links API. Each call builds a Retrofit
 * service for a LinkType through api.createApi, runs it through the ServiceCaller and maps the
 * success data into model types. The list lives in a private StateFlow that refresh fills from a
 * service flow. Selecting or rejecting an offer refreshes that list on success. reset clears the
 * list to null through Lifecycled.
 */
package app.offers

import app.login.networkwatch.Lifecycled
import app.offers.api.OffersApi
import app.offers.api.PromoOfferContentApi
import app.offers.api.RejectOfferApi
import app.offers.api.WhatsIncludedApi
import app.repository.ApiService
import app.repository.Result
import app.repository.ServiceCaller
import app.repository.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.engine.models.Offers
import uk.co.meldenia.app.engine.models.OffersResponse
import uk.co.meldenia.app.engine.models.PromoOffer
import uk.co.meldenia.app.engine.models.PromoOfferContentResponse
import uk.co.meldenia.app.engine.models.WhatsIncluded
import uk.co.meldenia.app.engine.models.WhatsIncludedResponse
import uk.co.meldenia.app.engine.models.links.LinkType

/**
 * The OfferRepository on the API service: keeps the last offers request in [offersState] and loads
 * the list again after an offer is selected or rejected.
 */
class OffersManager(
    private val api: ApiService,
    private val callRunner: ServiceCaller,
) : OfferRepository, Lifecycled {

    /**
     * Null means the list was never loaded or has been reset. Otherwise it holds the latest mapped
     * Result.
     */
    private val state = MutableStateFlow<Result?>(null)

    override val offersState: StateFlow<Result?> = state

    override fun refresh() {
        // Each emitted result goes through map, casting to OffersResponse and converting to
        // Offers, before it replaces state. Every refresh call starts another collection.
        callRunner.launchRunner {
            callRunner.createServiceFlow({ api.createApi(LinkType.Offers).create(OffersApi::class.java).getOffers() }, false)
                .collect { result -> state.value = result.map { Offers.fromOffersResponse(it as OffersResponse) } }
        }
    }

    /** The wallet's name for [refresh]. */
    fun injectOffers() = refresh()

    /**
     * This is a cold flow: the select call runs once per collection, so collecting it twice
     * selects the offer twice.
     */
    override fun watchOffer(offerId: String): Flow<Result?> = flow {
        // The write calls pass true here and in dismissOffer; the reads pass false.
        val result = callRunner.callService(true) {
            api.createApi(LinkType.SelectOffer(offerId)).create(SelectOfferApi::class.java).selectOffer()
        }
        // The list reload is started before the outcome is emitted. A failed select leaves the
        // list as it was.
        if (result is Success) refresh()
        // The outcome's data is replaced with the offer id, so the caller can match it to the
        // offer.
        emit(result.map { offerId })
    }

    override suspend fun dismissOffer(offer: Offer): Result {
        val result = callRunner.callService(true) {
            api.createApi(LinkType.DismissOffer(offer.id)).create(RejectOfferApi::class.java).rejectOffer()
        }
        if (result is Success) refresh()
        return result.map { offer.id }
    }

    /**
     * Any non-success gives null here, so the failure detail is dropped.
     */
    override suspend fun whatsIncluded(offer: Offer): WhatsIncluded? =
        (callRunner.callService(false) {
            api.createApi(LinkType.WhatsIncluded(offer.id)).create(WhatsIncludedApi::class.java).getWhatsIncluded()
        } as? Success)?.let { WhatsIncluded.fromWhatsIncludedResponse(it.responseData as WhatsIncludedResponse) }

    /**
     * Unlike whatsIncluded, this keeps the Result so that failures reach the caller. PromoOffer is
     * built from both the offer and the response.
     */
    override suspend fun loadOfferContent(offer: Offer): Result =
        callRunner.callService(false) {
            api.createApi(LinkType.PromoOfferContent(offer.id)).create(PromoOfferContentApi::class.java).getContent()
        }.map { PromoOffer.fromPromoOfferContentResponse(offer, it as PromoOfferContentResponse) }

    /**
     * After a reset, offersState collectors see null, just as before the first load.
     */
    override fun reset() {
        state.value = null
    }
}
