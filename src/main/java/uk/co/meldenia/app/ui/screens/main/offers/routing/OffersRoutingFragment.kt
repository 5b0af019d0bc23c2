/*
 * Routes the offers entry point to one of two destinations, picked once when the view is created
 * from the route the view model exposes. The route is read rather than observed, so a later change
 * to it does not re-route this screen.
 */
package uk.co.meldenia.app.ui.screens.main.offers.routing

import android.os.Bundle
import android.view.View
import com.bumptech.glide.c_2
import offersrouting.OffersRoutingViewModel
import offersrouting.SubscribedRoute
import offersrouting.ToSubscribedOffers
import offersrouting.ToUnsubscribedOffers
import offersrouting.UnsubscribedRoute
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.base.DeferredActionFragment as ScreenFragment
import uk.co.meldenia.app.R

class OffersRoutingFragment : ScreenFragment(R.layout.fragment_offers_routing) {

    private val viewModel: OffersRoutingViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (viewModel.route) {
            SubscribedRoute -> subscribed()
            UnsubscribedRoute -> unsubscribed()
        }
    }

    /**
     * Passes this fragment and a ToUnsubscribedOffers built with true to c_2.z; subscribed() below
     * differs only in its destination type.
     */
    private fun unsubscribed() {
        c_2.z(this, ToUnsubscribedOffers(true))
    }

    private fun subscribed() {
        c_2.z(this, ToSubscribedOffers(true))
    }
}
