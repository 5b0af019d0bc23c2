/*
 * Two small composables: one calls a slot lambda a given number of times with numbers counting
 * from 1, the other draws a padded full-width row of weighted text followed by a fixed-size icon.
 */
package app.stamp

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** Emits [content] once per slot, numbering the slots from 1. */
@Composable
fun StampSlots(count: Int, content: @Composable (Int) -> Unit) {
    // A count of zero or less emits nothing; for count 3 the lambda receives 1, 2 and 3.
    repeat(count) { index ->
        content(index + 1)
    }
}

/** A text label followed by a 32dp icon. */
@Composable
fun StampLabelContent(text: String) {
    Row(
        modifier = Modifier
            .padding(start = 12.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the text all the width left beside the 32dp icon, so long text wraps
        // instead of pushing the icon out of the row.
        Text(text = text, modifier = Modifier.weight(1f))
        Image(
            // drawable resource id
            painter = painterResource(2131230983),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
        )
    }
}
