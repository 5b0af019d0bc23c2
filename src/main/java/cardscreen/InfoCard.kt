/*
 * A card model of two strings and the composable that draws it as a full-width card. Title and
 * body are stacked on the left and an info icon sits on the right, with separate handlers for the
 * card and the icon.
 */
package cardscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import uk.co.meldenia.app.R

/** An info card of the card screen's sheet. */
data class InfoCard(val title: String, val body: String)

/** [card] with its title and body; a tap runs [onClick], its info icon [onInfo]. */
@Composable
fun InfoCardItem(card: InfoCard, onClick: () -> Unit, onInfo: () -> Unit) {
    /**
     * The whole card is the click target; the icon button handles its own taps.
     */
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(Modifier.padding(16.dp)) {
            // Weight 1f gives the text all the width the icon does not take.
            Column(Modifier.weight(1f)) {
                Text(card.title)
                Text(card.body)
            }
            // Screen readers describe the icon by the card's title.
            IconButton(onClick = onInfo) { Icon(painterResource(R.drawable.ic_info), card.title) }
        }
    }
}
