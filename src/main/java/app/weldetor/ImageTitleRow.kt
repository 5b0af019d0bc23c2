/*
 * Draws a centred column with an 88dp reward image above a row holding a localized text and, when
 * showBadge is set, a progress indicator. The object captures these values, so calling it composes
 * the layout.
 */
package app.weldetor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.images.RewardImage
import com.valentinilk.shimmer.Shimmer as ShimmerInstance
import app.stampviews.localizedString

class ImageTitleRow(
    val imageUrl: String?,
    val shimmerInstance: ShimmerInstance,
    val iconSize: Int,
    val showBadge: Boolean,
) {
    @Composable
    operator fun invoke() {
        // The 16dp padding surrounds the whole column, and the 16dp spacing separates the image
        // from the text row below it.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            RewardImage(
                Modifier.size(88.dp),
                imageUrl,
                shimmerInstance,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight with fill false lets the text shrink into the width the indicator leaves
                // without stretching, so the text and indicator stay centred together.
                Text(
                    localizedString(iconSize),
                    Modifier.weight(1f, fill = false),
                    style = MaterialTheme.typography.f,
                )
                if (showBadge) {
                    // Sits 16dp after the text at 24dp, and with no progress value given it spins
                    // indefinitely.
                    CircularProgressIndicator(
                        Modifier
                            .padding(start = 16.dp)
                            .size(24.dp),
                        color = MaterialTheme.colors.h(),
                    )
                }
            }
        }
    }
}
