/*
 * Runs one watch on the offer of a completed stamp and sends the offer states through a
 * ResultCollector, which updates the wallet's stamp list.
 */
package app.wallet

import app.offers.state.OfferStateHandler
import app.offers.OffersManager
import app.streaks.StampComplete
import app.streaks.StampItem

class FetchItemsCoroutine(
    private val viewModel: WalletViewModel,
    private val request: StampComplete,
    private val item: StampItem,
) {
    // Watches the stamp's offer and feeds each of its states into the stamp state
    suspend operator fun invoke() {
        val offerId = request.id
        val handler = HandleInputCoroutine(viewModel, null)
        // Mode 0 makes the collector use the request, the view model and the item as source,
        // target and callback for debounceAndEmit.
        val resultCollector = ResultCollector(request, viewModel, item, 0)
        val collector = V7.F(resultCollector, handler)
        val flow = (viewModel.streakOffersUseCase.offersRepository as OffersManager).watchOffer(offerId)
        flow.b(OfferStateHandler(6, collector, offerId))
    }
}
