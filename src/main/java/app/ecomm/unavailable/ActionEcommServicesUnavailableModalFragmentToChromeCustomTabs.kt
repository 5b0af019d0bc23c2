package app.ecomm.unavailable

import S1.G

import android.os.Bundle

import uk.co.meldenia.app.R

data class ActionEcommServicesUnavailableModalFragmentToChromeCustomTabs(
    val url : String
) : G {
    override fun b(): Int = R.id.action_ecomm_services_unavailable_modal_fragment_to_chromeCustomTabs

    /**
     * Packs url under the key "url". b() gives the navigation action id.
     */
    override fun a(): Bundle {
        val result = Bundle()
        result.putString("url",this.url)
        return result
    }

}
