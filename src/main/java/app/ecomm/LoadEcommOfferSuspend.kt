/*
 * Stores the eligible offer, then republishes state from a newly launched coroutine.
 */
package app.ecomm

suspend fun loadEcommOfferSuspend(viewModel: EcommSearchViewModel) {
    viewModel.ecommOffer = viewModel.ecommOffersUseCase.loadEligibleOffer()
    viewModel.loadOffers()
}
