/*
 * Merges three flows from the promotional offers use case into one UI state flow, recomputed
 * through toOffersUiState whenever any source emits.
 */
package app.offers2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import promotions.PromotionalOffersUseCase

class OffersStateHolder(private val promotionalOffersUseCase: PromotionalOffersUseCase) {

    private val scope: CoroutineScope = CoroutineScope(S7.N_2.b)

    /**
     * Each call builds a new combined StateFlow in the holder's own scope. It holds
     * EmptyOffersState until every source has emitted at least once.
     */
    fun buildOffersState(): StateFlow<OffersUiState> =
        combine(
            promotionalOffersUseCase.ralnoRelFlow,
            promotionalOffersUseCase.offersRepository,
            promotionalOffersUseCase.selectedOfferIds
        ) { ralnoRel, offers, selectedOfferIds -> toOffersUiState(ralnoRel, offers, selectedOfferIds) }
            .stateIn(
                scope,
                V7.d0_2.a,
                EmptyOffersState
            )
}
