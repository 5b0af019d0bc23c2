/*
 * Runs the placement pass. Placeholders and then stamps go through the same grid routine from the
 * origin, and the reward is put to the right of a full five-slot row.
 */
package app.stamp

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref

/** Places the placeholder and stamp grids, then the reward to the right of them. */
class StampPlacementLambda(
    val placeholderPlaceables: List<Placeable>,
    val stampPlaceables: List<Placeable>,
    val rewardPlaceable: Placeable,
    val measureScope: MeasureScope,
    val itemSpacing: Dp,
    val rewardSpacing: Dp,
    val rowCount: Int,
    val height: Int,
    val rewardSize: Int,
    val rowSpacing: Dp,
) : (Placeable.PlacementScope) -> Unit {
    val columns: Int = 5

    override fun invoke(scope: Placeable.PlacementScope) {
        val x = Ref.IntRef()
        val y = Ref.IntRef()
        StampMeasurePolicy.placeItems(
            placeholderPlaceables, x, y, measureScope, rowSpacing, rowCount, rewardSize, scope, itemSpacing,
        )
        // Resetting the counters makes the stamps start on the same slots as the placeholders;
        // because they are placed later, they draw on top at equal zIndex.
        x.element = 0
        y.element = 0
        StampMeasurePolicy.placeItems(
            stampPlaceables, x, y, measureScope, rowSpacing, rowCount, rewardSize, scope, itemSpacing,
        )

        val slotSize = stampPlaceables.firstOrNull()?.width
            ?: placeholderPlaceables.firstOrNull()?.width
            ?: rewardPlaceable.width

        // The reward sits after a full row of slots plus the reward spacing
        val gridWidth = with(measureScope) { itemSpacing.roundToPx() } * (columns - 1) + slotSize * columns
        // With slot 42, item spacing 4 and reward spacing 8: 4 × 4 + 42 × 5 = 226, so x = 234.
        x.element = with(measureScope) { rewardSpacing.roundToPx() } + gridWidth
        val rewardY = if (rowCount == 1) {
            0
        } else {
            // With several rows the reward is centred in the total height, e.g. 134 / 2 - 60 / 2 =
            // 37; with one row it stays at the top.
            height / 2 - rewardSize / 2
        }
        y.element = rewardY
        with(scope) {
            rewardPlaceable.placeRelative(x.element, rewardY)
        }
    }
}
