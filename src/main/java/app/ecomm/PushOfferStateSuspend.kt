package app.ecomm

suspend fun pushOfferStateSuspend(viewModel: EcommSearchViewModel) {
    // searchText takes the typed postcode, not the stored postcodeState value.
    viewModel.uiState.value = EcommState(
        postcodeState = viewModel.postcodeState,
        loadState = viewModel.loadState,
        offerItems = viewModel.offerItems,
        ecommOffer = viewModel.ecommOffer,
        searchText = viewModel.postcode,
    )
}
