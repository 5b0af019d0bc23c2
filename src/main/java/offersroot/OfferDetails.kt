/*
 * Draws the code as a single Text with 16dp of padding, exactly as the offer holds it, with no
 * label and no formatting.
 */
package offersroot

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.co.meldenia.app.engine.models.EcommOffer
import uk.co.meldenia.app.ui.screens.main.offers.root.OffersFragment

/** The selected ecomm offer under the tabbed offers: its code. */
@Composable
fun OfferDetails(offer: EcommOffer, fragment: OffersFragment) {
    Text(offer.code, Modifier.padding(16.dp))
}
