/*
 * Overwrites uiState with a snapshot of the view model's current fields; changes to those fields
 * reach collectors only when this runs.
 */
package app.ecomm

suspend fun pushOfferStateSuspend(viewModel: EcommSearchViewModel) {
    viewModel.uiState.value = EcommState(
        infoState = viewModel.postcodeState,
        loadingState = viewModel.loadState,
        errorState = viewModel.offerItems,
        ecommOffer = viewModel.ecommOffer,
        searchText = viewModel.postcode,
    )
}
