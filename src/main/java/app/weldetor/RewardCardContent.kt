/*
 * Composes a reward card body: the image beside the title and subtitle, then an add button, then
 * the expiry label. isCompact switches the image size and the row alignment.
 */
package app.weldetor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.actions.ActionRow
import app.actions.AddButton
import app.expiry.ExpiryLabel
import app.images.RewardImage
import app.offers.OfferExpiry
import com.valentinilk.shimmer.Shimmer as ShimmerInstance

class RewardCardContent(
    val isCompact: Boolean,
    val expiry: OfferExpiry,
    val imageUrl: String?,
    val shimmerInstance: ShimmerInstance,
    val title: String,
    val subtitle: String,
    val onAddClicked: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // mergeDescendants joins the card's texts and button into one accessibility node, so
        // screen readers announce the card as a single item.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Compact cards use a 56dp image with the text aligned to its top; otherwise the 88dp
            // image is vertically centred against the text.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = if (isCompact) Alignment.Top else Alignment.CenterVertically,
            ) {
                RewardImage(
                    Modifier.size(if (isCompact) 56.dp else 88.dp),
                    imageUrl,
                    shimmerInstance,
                )
                // The end padding leaves 40dp free after the title and subtitle, which sit 4dp
                // apart.
                Column(
                    modifier = Modifier.padding(end = 40.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(title, style = MaterialTheme.typography.f)
                    Text(subtitle, style = MaterialTheme.typography.i)
                }
            }
            // The add button only forwards its click to onAddClicked.
            ActionRow {
                AddButton(onClick = onAddClicked)
            }
            // Expiry comes last, with 8dp spacing between its parts, drawn in the theme's d
            // colour.
            ExpiryLabel(
                spacing = 8.dp,
                expiry = expiry,
                color = MaterialTheme.colors.d(),
            )
        }
    }
}
