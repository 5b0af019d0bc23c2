/*
 * Action callback for the services modal, picked by an integer. Branch 0 returns c_2.B applied to
 * the view model's availability. Branch 1 just closes the modal. The three link branches each
 * dispatch their own analytics event and open a different string resource filled with the
 * postcode. Every branch except 0 returns Unit.
 */
package ecomm

import app.analytics.AnalyticsEventTracker as AnalyticsImpl
import app.ecomm.unavailable.ActionEcommServicesUnavailableModalFragmentToChromeCustomTabs as OpenUrl
import app.events.HomeEvents as FirstServiceLinkClicked
import app.events.AccountEvents as SecondServiceLinkClicked
import app.events.SearchEvents as ThirdServiceLinkClicked
import navigation.closeModal
import uk.co.meldenia.app.ui.screens.main.ecomm.availableServices.EcommServicesAvailableModalFragment

class EcommServicesActionHandler(
    val modal: EcommServicesAvailableModalFragment,
    val dispatcher: Int
) : Function0<Any?> {
    /**
     * The local copy is what every branch below reads.
     */
    override fun invoke(): Any? {
        val modal = modal
        return when (dispatcher) {
            // The only branch that returns a computed value and not Unit.
            0 -> com.bumptech.glide.c_2.B(modal.viewModel.availability)
            1 -> {
                closeModal(modal)
                Unit
            }
            // Each link branch keeps the same order: track the click, clear isFirstLoad, close the
            // modal, then open the URL built from its string resource and the postcode.
            2 -> {
                (modal.uiState.analytics as AnalyticsImpl).analyticsRepository.dispatch(FirstServiceLinkClicked.INSTANCE)
                modal.uiState.isFirstLoad = false
                closeModal(modal)
                // The postcode is the format argument of the string resource, so the URL changes
                // with the current postcode.
                val url = modal.getString(2132017405, modal.viewModel.postcode)
                // The URL is wrapped in the navigation action and handed, together with the modal,
                // to c_2.z.
                com.bumptech.glide.c_2.z(modal, OpenUrl(url))
                Unit
            }
            3 -> {
                (modal.uiState.analytics as AnalyticsImpl).analyticsRepository.dispatch(SecondServiceLinkClicked.INSTANCE)
                modal.uiState.isFirstLoad = false
                closeModal(modal)
                val url = modal.getString(2132017414, modal.viewModel.postcode)
                com.bumptech.glide.c_2.z(modal, OpenUrl(url))
                Unit
            }
            else -> {
                (modal.uiState.analytics as AnalyticsImpl).analyticsRepository.dispatch(ThirdServiceLinkClicked.INSTANCE)
                modal.uiState.isFirstLoad = false
                closeModal(modal)
                val url = modal.getString(2132017419, modal.viewModel.postcode)
                com.bumptech.glide.c_2.z(modal, OpenUrl(url))
                Unit
            }
        }
    }
}
