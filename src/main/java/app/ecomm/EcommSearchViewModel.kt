/*
 * Keeps the postcode search screen's state in mutable fields and publishes it as one EcommState
 * snapshot in uiState. Top-level suspend helpers change these fields and then call
 * pushOfferStateSuspend; navigation outcomes go out on postcodeEvents.
 */
package app.ecomm

import app.analytics.AnalyticsState
import app.api.ecomm.CartRepository
import app.offers.EcommOffersViewModel
import app.viewmodel2.ScopedViewModel
import keys.AppConfig2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uk.co.meldenia.app.engine.models.EcommOffer

class EcommSearchViewModel internal constructor(
    val ecommRepository: CartRepository,
    val ecommAvailabilityUseCase: ConfigLoader,
    internal val ecommOffersUseCase: EcommOffersViewModel,
    val featureFlagManager: AppConfig2,
    val analytics: AnalyticsState
) : ScopedViewModel(null) {
    var loadState = LoadingState.NOT_LOADING
    /**
     * Issues shown as the snapshot's errorState; cleared by every non-failure result.
     */
    var offerItems: List<PostcodeIssue> = emptyList()
    var ecommOffer: EcommOffer? = null
    val uiState: MutableStateFlow<EcommState>
    /**
     * No replay, so events emitted without a collector are dropped.
     */
    val postcodeEvents = MutableSharedFlow<SearchEvent>()
    /**
     * A stored postcode starts as Available in upper case; with none stored it starts as InfoCardStateLoading.
     */
    var postcodeState: InfoCardState =
       ecommRepository.loadPostcode()?.let { Available(it.uppercase()) } ?: InfoCardStateLoading
    var postcode = ""

    init {
        // Runs after the initializers above, so the first snapshot already has the stored
        // postcode; its searchText starts empty.
        uiState = MutableStateFlow(
            EcommState(
                postcodeState,
                loadState,
                offerItems,
                ecommOffer,
                searchText = ""
            )
        )
    }

    fun loadOffers() {
        getScope().launch {
            pushOfferStateSuspend(this@EcommSearchViewModel)
        }
    }

    /**
     * Looks up the services for the typed postcode; the outcome arrives on postcodeEvents.
     */
    fun search() {
        // LOADING becomes loadState for Loading results; onFinished does nothing here.
        getScope().launch {
            fetchOffersSuspend(this@EcommSearchViewModel, postcode, LoadingState.LOADING) {}
        }
    }
}
