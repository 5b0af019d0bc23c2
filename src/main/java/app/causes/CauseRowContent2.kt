/*
 * Builds the composable lambdas used for cause rows and for an animated message.
 */
package app.causes

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import uk.co.meldenia.app.R

/**
 * Centres the label and a chevron vertically; the spacer with weight 1 takes the leftover width
 * and pushes the chevron to the end of the row.
 */
fun causeRowContent(label: String): @Composable RowScope.() -> Unit = {
	Text(
		text = label,
		modifier = Modifier.align(Alignment.CenterVertically),
		style = MaterialTheme.typography.body2
	)
	Spacer(Modifier.weight(1f))
	Image(
		painter = painterResource(R.drawable.ic_chevron_right_outline),
		contentDescription = null,
		modifier = Modifier.align(Alignment.CenterVertically)
	)
}

/**
 * When the label is null, nothing is drawn inside the animated visibility block.
 */
fun causeVisibilityContent(label: String?): @Composable AnimatedVisibilityScope.() -> Unit = {
	if (label != null) {
		CauseDetailsMessage(label)
	}
}
