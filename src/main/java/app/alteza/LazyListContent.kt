/*
 * Builds the home screen's lazy list for one state, adding entries in a fixed order: the nudge
 * when the state is ready, the header, a section chosen by the state's type, the about entry and
 * then the footer. Each stateful entry wraps a content object in a RestartableLambda with its own
 * fixed key. The error, empty and footer entries reuse shared items from NotificationComposables.
 */
package app.alteza

import composelambda.RestartableLambda
import content.StateItemContent
import keys.ItemKey
import lazylist.ItemListScope
import pages.PageItemContent
import screens.ListItems

/**
 * Fills the home screen list with its items for the given state.
 */
class CoopLiveHomeActivity(
    val state: CoopLiveHomeState,
    val interactions: CoopLiveHomeScreenInteractions,
    val analytics: CoopLiveHomeScreenAnalytics,
    onEventCardButtonClicked: ViewModelActionHandler
) : Function1<Any?, Any?> {
    /**
     * Held as a Function1 and cast back to ViewModelActionHandler when page items are built; the
     * constructor's parameter type makes that cast hold.
     */
    val onEventCardButtonClicked: Function1<Any?, Any?> = onEventCardButtonClicked

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as ItemListScope
        val state = this.state
        val interactions = this.interactions
        val analytics = this.analytics

        if (state.isReady) {
            val nudge = GiftCardInfoBottomSheet(analytics, interactions, 0)
            ListItems.item(scope, RestartableLambda(nudge, true, 296903367))
        }

        val header = GiftCardInfoBottomSheet(interactions, analytics)
        ListItems.item(scope, RestartableLambda(header, true, 986046252))

        // Example: a ready ContentState with three page items gives seven entries, namely the
        // nudge, the header, three pages, about and the footer.
        when (state) {
            is ContentState -> {
                val pageItems = state.pageItems
                val size = pageItems.size
                val key = ItemKey(9, pageItems)
                val itemContent = PageItemContent(pageItems, analytics, onEventCardButtonClicked as ViewModelActionHandler, 2)
                scope.items(size, key, RestartableLambda(itemContent, true, -632812321))
            }

            is ErrorState -> {
                ListItems.item(scope, NotificationComposables.errorItem)
            }

            is InitialLoadState -> {
                val stateContent = StateItemContent(state, interactions, analytics, 5)
                ListItems.item(scope, RestartableLambda(stateContent, true, 1189150459))
            }

            else -> {
                // Any state that is none of the four known kinds throws
                // NoWhenBranchMatchedException.
                if (state !is EmptyState) {
                    throw NoWhenBranchMatchedException()
                }
                ListItems.item(scope, NotificationComposables.emptyItem)
            }
        }

        val about = GiftCardInfoBottomSheet(analytics, interactions, 2)
        ListItems.item(scope, RestartableLambda(about, true, -1605982813))

        ListItems.item(scope, NotificationComposables.footerItem)
        return Unit
    }
}
