/*
 * Fills the lazy offers list in a fixed order: one header item from the loaded state, then one
 * card item per offer, then a footer built from the padding.
 */
package app.offers2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import offercards.OfferCardContent
import offerslist.ListItemContent

class OffersLazyColumnContent(
    private val state: OffersLoadedState,
    private val interactions: OffersScreenInteractions,
    private val padding: Float
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = composableLambdaInstance(771177644, true, ListItemContent(12, state)))
        // With no offers the list still holds the header and the footer.
        for (offer in state.offers) {
            scope.item(
                content = composableLambdaInstance(860390174, true, OfferCardContent(state, offer, interactions, 8))
            )
        }
        scope.item(content = composableLambdaInstance(-460473245, true, FooterContent(padding)))
    }
}
