package ecomm

import analytics.AnalyticsImpl
import commands.OpenUrl
import events.FirstServiceLinkClicked
import events.SecondServiceLinkClicked
import events.ThirdServiceLinkClicked
import navigation.closeModal
import uk.co.meldenia.app.ui.screens.main.ecomm.availableServices.EcommServicesAvailableModalFragment

/**
 * One class serves several callbacks; dispatcher picks the branch: 0 reads the payload, 1 closes
 * the modal, 2, 3 and any other value handle the three service links.
 */
class EcommServicesActionHandler(
    val modal: EcommServicesAvailableModalFragment,
    val dispatcher: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        val modal = modal
        return when (dispatcher) {
            0 -> com.bumptech.glide.c_2.B(modal.navArgs.payload)
            1 -> {
                closeModal(modal)
                Unit
            }
            // Each link branch keeps the same order: track the click, clear shouldShow, close the
            // modal, then open the URL built from its string resource and urlParameter.
            2 -> {
                (modal.analytics as AnalyticsImpl).tracker.track(FirstServiceLinkClicked)
                modal.viewModel.shouldShow = false
                closeModal(modal)
                val url = modal.getString(2132017405, modal.navArgs.urlParameter)
                com.bumptech.glide.c_2.z(modal, OpenUrl(url))
                Unit
            }
            3 -> {
                (modal.analytics as AnalyticsImpl).tracker.track(SecondServiceLinkClicked)
                modal.viewModel.shouldShow = false
                closeModal(modal)
                val url = modal.getString(2132017414, modal.navArgs.urlParameter)
                com.bumptech.glide.c_2.z(modal, OpenUrl(url))
                Unit
            }
            else -> {
                (modal.analytics as AnalyticsImpl).tracker.track(ThirdServiceLinkClicked)
                modal.viewModel.shouldShow = false
                closeModal(modal)
                val url = modal.getString(2132017419, modal.navArgs.urlParameter)
                com.bumptech.glide.c_2.z(modal, OpenUrl(url))
                Unit
            }
        }
    }
}
