package app.ecomm

import app.repository.Result
import app.repository.Success as ResultSuccess
import app.repository.Failure as ResultFailure

suspend fun fetchOffersSuspend(
    viewModel: EcommSearchViewModel,
    postcode: String,
    itemsInCart: LoadingState,
    onFinished: () -> Unit,
) {
    val availabilityUseCase = viewModel.ecommAvailabilityUseCase
    // Availability lookups use the postcode without surrounding or inner spaces.
    val upperPostcode = postcode.trim().replace(" ", "")
    val availability = availabilityUseCase.availability(upperPostcode)
    // The handler gets the postcode as entered, not the stripped form used for the lookup.
    // Suspends until the availability flow completes.
    availability.collect { result -> onSearchState(viewModel, searchState(result, postcode), itemsInCart, onFinished, postcode) }
}

/** Failure keeps a null errorCode as null; Loading carries only the postcode. */
private fun searchState(result: Result, postcode: String): SearchState = when (result) {
    is ResultSuccess -> (result.responseData as EcommAvailabilityResult).let { Success(postcode, it.isAvailable, it.serviceAvailability) }
    is ResultFailure -> Failure(postcode, result.errorCode?.toIntOrNull())
    else -> Loading(postcode)
}

/**
 * Sets the info card, loading state and issues for every state; a Success then sends the user to
 * the services available sheet or, when nothing reaches the postcode, to the unavailable sheet.
 */
private suspend fun onSearchState(
    viewModel: EcommSearchViewModel,
    state: SearchState,
    loadingState: LoadingState,
    onFinished: () -> Unit,
    postcode: String,
) {
    if (state is Success) {
        viewModel.postcodeState = if (state.available) Available(state.postcode.uppercase()) else InfoCardStateLoading
    } else if (state is Failure) {
        viewModel.postcodeState = InfoCardStateLoading
    }
    viewModel.loadState = if (state is Loading) loadingState else LoadingState.NOT_LOADING
    // A 400 error code maps to INVALID_POSTCODE; a null or any other code to GENERIC_REQUEST_ERROR.
    viewModel.offerItems = when {
        state !is Failure -> emptyList()
        state.errorCode == 400 -> listOf(PostcodeIssue.INVALID_POSTCODE)
        else -> listOf(PostcodeIssue.GENERIC_REQUEST_ERROR)
    }
    pushOfferStateSuspend(viewModel)
    if (state is Success) {
        if (state.available) {
            onFinished()
            EmitGoToNativeOnboarding(viewModel, state.serviceAvailability, postcode)()
        } else {
            emitPostcodeSuspend(viewModel, postcode)
        }
    }
}
