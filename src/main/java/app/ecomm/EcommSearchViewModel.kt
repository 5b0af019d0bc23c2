package app.ecomm

import app.analytics.AnalyticsState
import app.api.ecomm.CartRepository
import app.offers.UpdateLocalStreakFunction
import app.viewmodel2.ScopedViewModel
import keys.AppConfig2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uk.co.meldenia.app.engine.models.EcommOffer

class EcommSearchViewModel(
    val ecommRepository: CartRepository,
    val ecommAvailabilityUseCase: ConfigLoader,
    val ecommOffersUseCase: UpdateLocalStreakFunction,
    val featureFlagManager: AppConfig2,
    val analytics: AnalyticsState
) : ScopedViewModel(null) {
    var loadState = LoadingState.NOT_LOADING
    var offerItems: List<OfferCategoryGroup> = emptyList()
    var ecommOffer: EcommOffer? = null
    /**
     * Set in init from the starting field values, with searchText empty.
     */
    val uiState: MutableStateFlow<EcommState>
    val postcodeEvents = MutableSharedFlow<EcommSearchEvents>()
    /**
     * A stored postcode starts as Available in upper case; with none stored it starts as Loading.
     */
    var postcodeState = 
       ecommRepository.loadPostcode()?.let { Available(it.uppercase()) } ?: Loading
    var postcode = ""

    init {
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

    /**
     * Publishes later in scope, so the state holds the field values at run time, not at call time.
     */
    fun loadOffers() {
        scope.launch {
            pushOfferStateSuspend(this@EcommSearchViewModel)
        }
    }
}
