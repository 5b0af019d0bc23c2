/*
 * Suspends until the CARD tab value is emitted to the view model's selectedTab flow.
 */
package app.offers2

import tabs.OffersTopicAction

suspend fun offersCard(viewModel: OffersViewModel) {
    viewModel.selectedTab.emit(OffersTopicAction.CARD)
}
