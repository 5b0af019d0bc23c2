/*
 * Loads an offer's what's-included data once, when the view model is created, and exposes it as UI
 * state. The loader's results become Success when the data is non-null or Failed when it is null.
 * Loading is the starting value until a result arrives.
 */
package app.offer.whatsincluded

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import loader.Loader
import app.offers.OfferRepository
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.engine.models.WhatsIncluded
import app.viewmodel2.ScopedViewModel

public class OfferViewModel(
    public val offer: Offer,
    private val offersRepository: OfferRepository,
) : ScopedViewModel(null) {

    private val uiState = Loader<WhatsIncluded?>(scope)

    public val uiStateFlow: StateFlow<OfferUiState> = uiState.results.map { data ->
        if (data != null) Success(offer, data) else Failed(offer)
    }.stateIn(
        scope = scope,
        started = SharingStarted.Lazily,
        initialValue = Loading(offer),
    )

    /**
     * The load starts during construction, so it runs even before anything collects uiStateFlow.
     */
    init {
        uiState.load { offersRepository.whatsIncluded(offer) }
    }
}
