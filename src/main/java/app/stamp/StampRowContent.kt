/*
 * Builds the stamp card as a padded column on the surface colour with three parts. A title row
 * holds an info button, whose click goes to onInfoClick. Below it sits the custom stamp grid, fed
 * with placeholder, stamp and reward content. Last comes a row pairing a progress bar with its
 * text. The grid's clearAndSetSemantics replaces the semantics of everything inside it with the
 * single stampsDescription, so accessibility services read the grid as one node.
 */
package app.stamp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.bumptech.glide.c_2
import components.InfoIcon
import components.RewardItem
import components.StampCardTitle
import components.StampItem
import components.StampProgressText
import progress.StampProgress
import rewards.Reward
import widgets.StampProgressBar

/**
 * Stamp card: a title row with an info button, the stamp grid with its reward,
 * and a progress row underneath.
 */
@Composable
fun StampRowLayout(
    modifier: Modifier,
    stampsDescription: String,
    stampCount: Int,
    title: String,
    onInfoClick: () -> Unit,
    stampState: State<*>,
    rewardTitle: String,
    rewardInfo: Reward,
    progress: StampProgress,
    progressText: String,
) {
    // The 1dp outer padding leaves a thin band of the Box around the surface-coloured column.
    Box(modifier = modifier.padding(1.dp)) {
        // The right padding is 6dp here plus 10dp on the grid and progress rows, so their content
        // sits 16dp in from both sides; children are spaced 16dp apart.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
                .padding(start = 16.dp, top = 14.dp, end = 6.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // Weight 1f gives the title all the width beside the 48dp button, and the 10dp top
                // padding offsets it from the top-aligned button.
                StampCardTitle(
                    text = title,
                    modifier = Modifier.padding(top = 10.dp).weight(1f),
                )
                // The 48dp size matches the usual minimum touch target, and the Button role is
                // announced by accessibility services.
                IconButton(
                    onClick = onInfoClick,
                    modifier = Modifier.size(48.dp).semantics { role = Role.Button },
                ) {
                    InfoIcon()
                }
            }

            // Stamp grid: placeholder slots, filled stamps and the reward
            c_2.e(
                Modifier
                    .padding(end = 10.dp)
                    .clearAndSetSemantics { contentDescription = stampsDescription },
                stampCount,
                4.dp,
                4.dp,
                8.dp,
                StampAnimationContent.stampPlaceholder,
                { index -> StampItem(index, stampState) },
                { RewardItem(rewardTitle, rewardInfo) },
            )

            Row(
                modifier = Modifier.fillMaxWidth().padding(end = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both children take weight 1f, so the bar and the text each get half of the row's
                // width.
                StampProgressBar(
                    modifier = Modifier.weight(1f),
                    height = 4.dp,
                    progress = progress,
                )
                StampProgressText(
                    text = progressText,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}
