/*
 * Tracks selection counts for the regular offers cache. A flow started eagerly at construction
 * keeps the promotional-offer count in count. getRemainingSelections reads the cache's current
 * value on each call and works out how many more non-promotional offers may be selected.
 */
package app.offers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.engine.models.OfferType
import uk.co.meldenia.app.engine.models.RegularOffers

class RemainingSelectionsCounter(
    private val regularOffersUseCase: RegularOffersCache,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) {

    /**
     * Set on each cache emission to the promotional count, or to 0 when the result or its data is
     * null.
     */
    var count: Int = 0

    // Number of promotional offers in the latest successful result
    private val offersState: StateFlow<Int?> = regularOffersUseCase.regularOffers
        .map { result -> result?.data?.offers?.countPromotional() }
        .onEach { count = it ?: 0 }
        .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * With no replay and no extra buffer, emit suspends until every subscriber has taken the
     * value; with no subscribers it returns at once and the value is dropped.
     */
    @Suppress("unused")
    internal val events = MutableSharedFlow<IncompleteSelection>(
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND,
    )

    /** The member's offers as the regular offers cache holds them; null before the first load. */
    val selectedOffers: StateFlow<RegularOffersSuccess?> get() = regularOffersUseCase.regularOffers

    /** The selections left, as [getRemainingSelections] gives them. */
    fun remainingCount(): Int? = getRemainingSelections()

    /**
     * Null when the cache holds no value or its result has no data.
     */
    fun getRemainingSelections(): Int? = regularOffersUseCase.regularOffers.value
        ?.data
        ?.let { offers: RegularOffers ->
            val totalOfferCount: Int = offers.offers.count { offer: Offer -> !offer.isPromotional }
            val maximumSelectionsCount: Int = offers.maxSelections
            val selectable: List<Offer> = offers.offers.filterSelectable()

            // Only REGULAR offers among the non-promotional ones count as selected.
            val selectedOffersCount = selectable.count { it.isSelected && it.offerType == OfferType.REGULAR }
            val remainingSelections = maximumSelectionsCount - selectedOffersCount
            // Clamped between 0 and the number of non-promotional offers. With maxSelections 5,
            // three such offers and one selected, 4 becomes 3; with six selected, -1 becomes 0.
            maxOf(minOf(remainingSelections, totalOfferCount), 0)
        }

    private val Offer.isPromotional: Boolean
        get() = offerType == OfferType.PROMOTIONAL

    private fun List<Offer>.countPromotional(): Int {
        return count { it.offerType ==  OfferType.PROMOTIONAL}
    }

    /**
     * Keeps only offers whose isPromotional is false; the selected REGULAR offers are counted in
     * this filtered list.
     */
    private fun List<Offer>.filterSelectable(): List<Offer> {
       return this.filter { !it.isPromotional }
    }
}
