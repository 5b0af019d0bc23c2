/*
 * Observes the offers repository's state and lists the offers that are neither selected nor
 * redeemed, setting the list state and loading events from the same result. The first load is
 * requested only when the repository holds nothing yet, so later views reuse the held state.
 * Dismissals go back to the repository.
 */
package cause

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.offers.OfferRepository
import app.repository.Success
import kotlinx.coroutines.launch
import offers.ui.BaseOffersFragment
import offers.ui.EmptyEvent
import offers.ui.FullEvent
import offers.ui.LoadingEvent
import offers.ui.OffersListStateKind
import org.koin.android.ext.android.inject
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.engine.models.Offers
import uk.co.meldenia.app.ui.utils.ViewUtils

/**
 * The ADD page of the tabbed offers: the member's offers not yet on the card, from the offers
 * repository; a dismissed offer is rejected there, and pulling down loads the offers again.
 */
class CauseFragmentViewModel : BaseOffersFragment() {
    /**
     * Injected lazily from Koin on first use.
     */
    private val offersRepository: OfferRepository by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.binding.title.text = getString(R.string.main_tab_offers_add)
        // Only a Success holding Offers gives a list; any other result leaves offers null, shown
        // as empty.
        ViewUtils.observe(this, offersRepository.offersState) { result ->
            val offers = ((result as? Success)?.responseData as? Offers)?.offers?.filterNot { it.isSelected || it.isRedeemed }
            setOffers(offers.orEmpty())
            binding.setState(
                when {
                    // A null result means loading; a non-success result or an empty list hides the
                    // list.
                    result == null -> OffersListStateKind.Loading
                    offers.isNullOrEmpty() -> OffersListStateKind.Hidden
                    else -> OffersListStateKind.Shown
                },
                skipItemAnimation = true,
            )
            val event = when {
                result == null -> LoadingEvent
                offers.isNullOrEmpty() -> EmptyEvent
                else -> FullEvent
            }
            // The loading indicator and the basket icon follow the same three-way event.
            updateLoading(event)
            updateBasketIcon(event)
        }
        if (offersRepository.offersState.value == null) reload()
    }

    override fun reload() = offersRepository.refresh()

    override fun onOfferDismissed(offer: Offer) {
        // Launched in the view's lifecycle scope, so the call is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch { offersRepository.dismissOffer(offer) }
    }
}
