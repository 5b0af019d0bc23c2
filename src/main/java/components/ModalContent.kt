/*
 * Lays out the services unavailable sheet in one Column spaced 20 dp. It draws a heading, then one
 * Row per AlternativeServiceItem with a 40 dp logo beside that item's title, body and
 * call-to-action button, then a full-width closing button. Strings and images come from resource
 * ids; the heading and the closing label use fixed ids written in the code. The closing button's
 * action is an EcommUnavailableAction built from the fragment and 4.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.ButtonCallToAction
import app.button.ButtonContent
import app.ecomm.unavailable.AlternativeServiceItem
import app.ecomm.unavailable.EcommUnavailableAction
import uk.co.meldenia.app.ui.screens.main.ecomm.unavailableServices.EcommServicesUnavailableModalFragment

/**
 * The services unavailable sheet's body: its heading, each alternative (logo, title, body and its
 * button), then the button that closes the sheet to try another postcode.
 */
@Composable
fun AlternativeServices(items: List<AlternativeServiceItem>, fragment: EcommServicesUnavailableModalFragment) {
    Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
        Text(stringResource(2132017432), style = MaterialTheme.typography.h5)
        // An empty list leaves only the heading and the closing button.
        for (item in items) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Image(painterResource(item.logoId), contentDescription = null, modifier = Modifier.size(40.dp))
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(stringResource(item.titleId), style = MaterialTheme.typography.h6)
                    Text(stringResource(item.bodyId), style = MaterialTheme.typography.body1)
                    // Each item's own button passes true where the closing one passes false, and
                    // keeps its natural width rather than filling the row.
                    ButtonContent(item.buttonCallToAction, MaterialTheme.typography.button, true, Modifier)
                }
            }
        }
        ButtonContent(ButtonCallToAction(stringResource(2132017428), isEnabled = true, action = EcommUnavailableAction(fragment, 4)),
            MaterialTheme.typography.button, false, Modifier.fillMaxWidth())
    }
}
