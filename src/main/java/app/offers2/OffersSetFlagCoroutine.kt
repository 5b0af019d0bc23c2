/*
 * Suspends until true is emitted to the view model's isRefreshing flow.
 */
package app.offers2

suspend fun offersSetFlag(viewModel: OffersViewModel) {
    viewModel.isRefreshing.emit(true)
}
