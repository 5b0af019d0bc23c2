/*
 * Collects the offers flow with collectLatest, so a newer value cancels unfinished handling of the
 * previous one.
 */
package app.offers2

import kotlinx.coroutines.flow.collectLatest

suspend fun offersLoad(viewModel: OffersViewModel) {
    viewModel.regularOffersUseCase.offersFlow.collectLatest(OffersLoadTask(2, null))
}
