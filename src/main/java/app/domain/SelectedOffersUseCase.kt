/*
 * Turns the offer repository's state stream into a stream that holds only the offers the member
 * has selected.
 */
package app.domain

import app.offers.OfferRepository
import app.repository.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import uk.co.meldenia.app.engine.models.Offers

/** The offers on the member's card: the selected ones of each offers list the repository loads. */
class SelectedOffersUseCase(val repository: Source) {
    /** Where the offers come from. */
    class Source(val dataSource: OfferRepository)

    /**
     * mapNotNull drops loading and failure states and any data that is not Offers. An Offers with
     * nothing selected still emits an empty list.
     */
    val selectedOffers: Flow<List<uk.co.meldenia.app.engine.models.Offer>> =
        repository.dataSource.offersState.mapNotNull { result ->
            ((result as? Success)?.responseData as? Offers)?.offers?.filter { it.isSelected }
        }
}

/** The ecomm offer codes, loaded again by refresh. */
typealias EcommOffersUseCase = app.offers.EcommOffersRepository
