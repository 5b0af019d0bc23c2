/*
 * Draws a scrolling column of a spacer, a large text and an icon, followed by a BackButtonRow. The
 * row's positioning callback writes its measured size, less spacing in height, into widthState,
 * and the spacer reads that height back. The column's top gap therefore follows the row's height:
 * the first pass uses whatever widthState already holds, and each later write recomposes the
 * spacer.
 */
package app.ui.layout2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common.BackButtonRow

internal class TextRowContent(
    private val paddingHorizontal: Float,
    private val paddingVertical: Float,
    private val spacing: Float,
    private val onClick: () -> Unit,
    private val text: String,
    private val icon: @Composable (() -> Unit),
    private val widthState: MutableState<IntSize>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // paddingHorizontal pads all four sides, and the scroll state is remembered so the scroll
        // position survives recomposition.
        val modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(paddingHorizontal.dp)
        // paddingVertical is the gap placed between the spacer, the text and the icon, not an
        // outer padding.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(paddingVertical.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Density turns the stored pixel height into dp, so 120 px at density 2 gives a 60 dp
            // spacer.
            val density = LocalDensity.current
            // Leaves room for the close row, whose height is reported by RowSizeUpdater.
            Spacer(
                modifier = Modifier
                    .height(with(density) { widthState.value.height.toDp() })
                    .fillMaxWidth()
            )
            Text(
                text = text,
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.body1,
                fontSize = 28.sp,
                lineHeight = 36.sp,
            )
            icon()
        }
        // Keyed on spacing, so the same callback is reused across recompositions; with spacing 8,
        // a 120 by 56 px row stores 120 by 48.
        val onPositioned = remember(spacing) { RowSizeUpdater(spacing, widthState) }
        // Placed after the column, so it is measured after it, and its reported size only reaches
        // the spacer on the next recomposition.
        BackButtonRow(
            modifier = Modifier.onGloballyPositioned(onPositioned),
            onCloseClick = onClick,
        )
    }
}
