/*
 * Exposes selected offers as a StateFlow of screen states. It starts eagerly in the view model's
 * scope with a Loading state whose showLoading is true, and each emission becomes Loaded. The
 * first emission clears isInitialLoad.
 */
package app.offers3

import app.domain.EcommOffersUseCase
import app.domain.SelectedOffersUseCase
import app.viewmodel2.ScopedViewModel as BaseStateViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import offers.ui.BaseOffersViewModel.OffersState

class OffersViewModel(
    val selectedOffersUseCase: SelectedOffersUseCase,
    val ecommOffersUseCase: EcommOffersUseCase
) : BaseStateViewModel(null) {

    var isInitialLoad: Boolean = true

    val uiState: StateFlow<OffersState> = selectedOffersUseCase.selectedOffers
        .map { offers ->
            isInitialLoad = false
            offers
        }
        .map { offers -> OffersState.Loaded(offers) }
        .stateIn(scope, SharingStarted.Eagerly, OffersState.Loading(emptyList(), true))
}
