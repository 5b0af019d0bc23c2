/*
 * Emits a services-unavailable event carrying the postcode on postcodeEvents.
 */
package app.ecomm

suspend fun emitPostcodeSuspend(
    viewModel: EcommSearchViewModel,
    postcode: String,
) {
    viewModel.postcodeEvents.emit(GoToServicesUnavailable(postcode))
}
