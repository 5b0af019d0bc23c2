/*
 * Repository for e-commerce offers: a RefreshController is given fetchEcommOffers and its flow is
 * shared as offersState. Dismissed offer ids are read from SharedPreferences into an in-memory
 * flow, which the view model combines with offersState and updates when an offer is dismissed.
 * refresh retries only after a Failure.
 */
package app.offers

import android.content.SharedPreferences
import app.api.ecomm.OffersApi
import app.login.networkwatch.Lifecycled
import app.repository.ApiService
import app.repository.Failure
import app.repository.Result
import app.repository.ServiceCaller
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import uk.co.meldenia.app.engine.models.EcommOffer
import uk.co.meldenia.app.engine.models.EcommOfferResponse
import uk.co.meldenia.app.engine.models.links.LinkType

internal const val KEY_DISMISSED_OFFER_IDS = "key_dismissed_offer_ids"

internal class EcommOffersRepositoryImpl(
    private val api: ApiService,
    private val callRunner: ServiceCaller,
    internal val sharedPreferences: SharedPreferences,
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) : EcommOffersRepository, Lifecycled {

    internal val refreshController = RefreshController(coroutineScope, true) { fetchEcommOffers() }

    /**
     * Collection starts with the first subscriber, so the value is null until then and until the
     * controller's flow first emits.
     */
    override val offersState: StateFlow<Result?> =
        refreshController.flow
            .stateIn(
                scope = coroutineScope,
                started = SharingStarted.Lazily,
                initialValue = null
            )

    /**
     * Read from SharedPreferences on first access only; a missing key gives an empty set.
     */
    internal val offersStateValue: MutableStateFlow<Set<String>> by lazy {
        MutableStateFlow(sharedPreferences.getStringSet(KEY_DISMISSED_OFFER_IDS, emptySet()).orEmpty())
    }

    /**
     * The same flow object as offersStateValue, so a write through either one is seen by both.
     */
    val dismissedOfferIds: MutableStateFlow<Set<String>> = offersStateValue

    override fun reset() {
        //No-op
    }

    override fun refresh() {
        // Null, meaning nothing has loaded yet, and successful results are left as they are.
        if (offersState.value is Failure) {
            refreshController.retry()
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchEcommOffers(): Result =
        callRunner.callService(false) { api.createApi(LinkType.EcommOffer).create(OffersApi::class.java).fetchOffers() }
            .map { response -> (response as List<EcommOfferResponse>).map(EcommOffer::fromEcommOfferResponse) }
}
