/*
 * View model over the e-commerce offers repository, which it casts to EcommOffersRepositoryImpl at
 * each use, so any other implementation throws ClassCastException. offersState filters the shared
 * offers by the dismissed ids. dismissOffer persists an id and adds it to the in-memory set.
 * loadEligibleOffer does its own fetch and caches that result.
 */
package app.offers

import app.repository.Failure
import app.repository.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import uk.co.meldenia.app.engine.models.EcommOffer

class EcommOffersViewModel(
    private val ecommOffersRepository: EcommOffersRepository,
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) {
    /**
     * Holds the result of loadEligibleOffer's own fetch; null until the first call.
     */
    private var latestResult: Result? = null

    // Loaded offers without the ones the user dismissed
    val offersState: StateFlow<List<EcommOffer>?> =
        (ecommOffersRepository as EcommOffersRepositoryImpl).let { repository ->
            combine(repository.offersState.successData(), repository.dismissedOfferIds) { offers, dismissedIds ->
                offers?.filterNot { it.id in dismissedIds }
            }.stateIn(coroutineScope, SharingStarted.Lazily, null)
        }

    fun dismissOffer(ecommOffer: EcommOffer) {
        val repository = ecommOffersRepository as EcommOffersRepositoryImpl
        // A new set is built, so the set returned by getStringSet is not changed. For stored {a}
        // and offer b, {a, b} is written with apply, which does not wait for the disk write.
        val storedIds = repository.sharedPreferences.getStringSet(KEY_DISMISSED_OFFER_IDS, emptySet())
        val dismissedIds = mutableSetOf(ecommOffer.id)
        if (storedIds != null) {
            dismissedIds.addAll(storedIds)
        }
        repository.sharedPreferences.edit()
            .putStringSet(KEY_DISMISSED_OFFER_IDS, dismissedIds)
            .apply()

        // The in-memory flow is updated separately. If the id is already there, the new set equals
        // the old one and StateFlow emits nothing.
        val updatedIds = mutableSetOf(ecommOffer.id)
        updatedIds.addAll(repository.offersStateValue.value)
        repository.offersStateValue.value = updatedIds
    }

    suspend fun loadEligibleOffer(): EcommOffer? {
        val current = latestResult
        // Only a missing or failed result triggers a fetch; a Success, even one with no offers, is
        // reused on every later call.
        if (current == null || current is Failure) {
            latestResult = (ecommOffersRepository as EcommOffersRepositoryImpl).fetchEcommOffers()
        }
        // Returns the first fetched offer without the dismissed-id filter that offersState
        // applies; an empty or missing list gives null.
        @Suppress("UNCHECKED_CAST")
        val offers = latestResult?.asSuccess()?.responseData as List<EcommOffer>?
        return if (!offers.isNullOrEmpty()) offers.first() else null
    }

    fun refreshOffers() {
        val repository = ecommOffersRepository as EcommOffersRepositoryImpl
        if (repository.offersState.value is Failure) {
            repository.refreshController.retry()
        }
    }
}
