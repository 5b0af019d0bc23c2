package app.ecomm

import app.common.AvailabilityResultHandler
import app.wallet.ResultCollector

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
    val onResult = AvailabilityResultHandler(viewModel, itemsInCart, onFinished, postcode)
    // Suspends until the availability flow completes.
    availability.collect(ResultCollector(onResult, availabilityUseCase, postcode))
}
