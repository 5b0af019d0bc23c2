package app.ecomm.unavailable

import androidx.navigation.NavDirections

import android.os.Bundle

import uk.co.meldenia.app.R

data class ActionEcommServicesUnavailableModalFragmentToChromeCustomTabs(
    val url : String
) : NavDirections {
    override val actionId: Int get() = R.id.action_ecomm_services_unavailable_modal_fragment_to_chromeCustomTabs

    /**
     * Packs url under the key "url". actionId gives the navigation action id.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("url",this.url)
        return result
    }

}
