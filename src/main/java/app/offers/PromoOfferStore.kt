/*
 * Combines the repository's offer list with a set of selected ids and turns the result into a
 * state flow of loaded promo offers. The flow starts eagerly on the IO dispatcher. Each emission
 * of either input filters the offers again and reloads content for every selected offer, and
 * offers whose load does not succeed are dropped. The set of selected ids only grows. Dismissal is
 * handed to the repository on a background coroutine.
 */
package app.offers

import app.repository.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.engine.models.PromoOffer

class PromoOfferStore(private val offersRepository: OfferRepository) {

    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    private val ralnoRel = MutableStateFlow<Set<String>>(emptySet())
    private val selectedOfferIds = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Recomputed when the repository's offer list emits or the selection changes.
     */
    val ralnoRelFlow: StateFlow<List<PromoOffer>> = offersRepository.offersState
        .offerList()
        .combine(selectedOfferIds) { offers, selected -> offers.filter { selected.contains(it.id) } }
        .map { offers -> offers.mapNotNull { fetchPromoOffer(it) } }
        .stateIn(CoroutineScope(coroutineDispatcher), SharingStarted.Eagerly, emptyList())

    /**
     * Returns the content only when the repository reports Success; any other result gives null,
     * which mapNotNull in the flow above drops.
     */
    suspend fun fetchPromoOffer(offer: Offer): PromoOffer? {
        return when (val res = offersRepository.loadOfferContent(offer)) {
            is Success -> res.responseData as PromoOffer
            else -> null
        }
    }

    /** Rejects the offer on the server (its reject link), so it is not offered again. */
    fun dismissOffer(offer: Offer) {
        CoroutineScope(coroutineDispatcher).launch { offersRepository.dismissOffer(offer) }
    }

    fun selectOffer(offer: Offer) {
        // A new set is built so the StateFlow gets a different value and emits; reselecting an id
        // already present gives an equal set, so nothing is emitted.
        val newSelected = mutableSetOf(offer.id).apply {
            addAll(selectedOfferIds.value)
        }
        selectedOfferIds.value = newSelected
    }
}
