/*
 * Suspends until the ADD tab value is emitted to the view model's selectedTab flow.
 */
package app.offers2

import tabs.OffersTopicAction

suspend fun offersAdd(viewModel: OffersViewModel) {
    viewModel.selectedTab.emit(OffersTopicAction.ADD)
}
