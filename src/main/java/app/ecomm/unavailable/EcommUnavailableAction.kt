/*
 * Runs one response for the services-unavailable modal each time it is invoked as a plain
 * function, chosen by an integer type fixed at construction. It works only through the fragment it
 * holds: its store, strings, view model and dismissal.
 */
package app.ecomm.unavailable

import android.content.Intent
import android.net.Uri

import com.bumptech.glide.c_2

import app.events.CartEvents
import app.events.CheckoutEvents
import app.events.FeedEvents
import app.events.PromoEvents
import app.analytics.AnalyticsEventTracker

import uk.co.meldenia.app.ui.screens.main.ecomm.unavailableServices.EcommServicesUnavailableModalFragment

class EcommUnavailableAction(
    private val fragment: EcommServicesUnavailableModalFragment,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        // Type 0 closes the modal, 1 and 2 open links in a browser,
        // 3 opens the postcode's article in a custom tab, any other tracks and closes
        when (type) {
            // Type 0 dismisses without tracking anything.
            0 -> {
                fragment.dismiss()
            }
            // Every branch except 0 tracks an event first; the store must be an AnalyticsEventTracker,
            // or the cast throws ClassCastException.
            1 -> {
                (fragment.getStore() as AnalyticsEventTracker).analyticsRepository.dispatch(FeedEvents.INSTANCE)
                // The link comes from a string resource id, and startActivity throws
                // ActivityNotFoundException if no app handles ACTION_VIEW for that URI.
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(fragment.getString(2132017391))
                    )
                )
            }
            2 -> {
                (fragment.getStore() as AnalyticsEventTracker).analyticsRepository.dispatch(PromoEvents.INSTANCE)
                // This follows the type 1 pattern, with a different event and link string.
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(fragment.getString(2132017389))
                    )
                )
            }
            3 -> {
                (fragment.getStore() as AnalyticsEventTracker).analyticsRepository.dispatch(CartEvents.INSTANCE)
                // Builds directions whose url is a format string filled with the postcode from the
                // view model's current value, then passes them with the fragment to c_2.z.
                c_2.z(
                    fragment,
                    ActionEcommServicesUnavailableModalFragmentToChromeCustomTabs(
                        fragment.getString(
                            2132017390,
                            fragment.viewModel.value.postcode
                        )
                    )
                )
            }
            else -> {
                (fragment.getStore() as AnalyticsEventTracker).analyticsRepository.dispatch(CheckoutEvents.INSTANCE)
                // Unlike type 0, this path tracks an event before dismissing, so an unknown type
                // still reaches analytics.
                fragment.dismiss()
            }
        }
    }
}
