package app.ecomm.nav

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import app.ecomm.GoToEcomm
import app.ecomm.GoToNativeOnboarding
import app.ecomm.GoToServicesUnavailable
import app.ecomm.SearchEvent
import uk.co.meldenia.app.ui.screens.main.ecomm.EcommHomeFragment

/**
 * Where a postcode search sends the ecomm home screen (as the screen's event handler does): the web
 * shop with the postcode, the services available sheet or the services unavailable sheet.
 */
fun EcommHomeFragment.navigate(event: SearchEvent) = when (event) {
    is GoToEcomm -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(2132017388, event.postcode))))
    is GoToNativeOnboarding ->
        findNavController().navigate(ActionEcommHomeToServicesAvailableModal(event.serviceAvailability, event.postcode))
    is GoToServicesUnavailable -> findNavController().navigate(ActionEcommHomeToServicesUnavailableModal(event.postcode))
}
