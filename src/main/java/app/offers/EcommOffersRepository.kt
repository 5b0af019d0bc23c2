/*
 * Exposes the ecomm codes as a StateFlow of Result that refresh reloads. A helper maps each state
 * to the success list, or to null for anything else.
 */
package app.offers

import app.repository.Result
import app.repository.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import uk.co.meldenia.app.engine.models.EcommOffer

/**
 * The ecomm offer codes (the `ecomm-offer-codes` link); a success carries a list of EcommOffer.
 */
interface EcommOffersRepository {
    /**
     * Read it through successData, which maps null, loading and failure states all to null. The
     * cast to a list is unchecked.
     */
    val offersState: StateFlow<Result?>

    /** Loads the codes again. */
    fun refresh()
}

/** The offers of the latest success; null while loading or after a failure. */
@Suppress("UNCHECKED_CAST")
internal fun StateFlow<Result?>.successData(): Flow<List<EcommOffer>?> = map { (it as? Success)?.responseData as List<EcommOffer>? }
