/*
 * Measures three content groups (a single reward, placeholder items and stamp items) into a grid
 * of equal square slots, five per row, with a square reward beside it, and hands placement to
 * StampPlacementLambda. measure derives the slot size, the reward size and the total height. The
 * shared placeItems routine then positions one item list at a time, using x and y counters that
 * the caller owns and must reset between lists.
 */
package app.stamp

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

/**
 * Lays out the reward, the placeholder slots and the stamps: slots in rows of
 * five, the reward to the right of the grid.
 */
class StampMeasurePolicy(
    val stampCount: Int,
    val rewardSpacing: Dp,
    val itemSpacing: Dp,
    val rowSpacing: Dp,
) : MultiContentMeasurePolicy {
    val columns: Int = 5

    companion object {
        /** Places [placeables] row by row, five per row, advancing [x] and [y]. */
        fun placeItems(
            placeables: List<Placeable>,
            x: Ref.IntRef,
            y: Ref.IntRef,
            measureScope: MeasureScope,
            rowSpacing: Dp,
            rowCount: Int,
            rewardSize: Int,
            scope: Placeable.PlacementScope,
            itemSpacing: Dp,
        ) {
            // Each fifth item starts a new row and x resets to 0 there. Within a row x advances by
            // width plus item spacing: with width 42 and spacing 4 the x values are 0, 46, 92, 138
            // and 184. At index 5, y grows from 0 to 4 + 42 = 46.
            placeables.forEachIndexed { index, placeable ->
                val column = index % 5
                if (column == 0) {
                    x.element = 0
                }
                if (column == 0 && index >= 5) {
                    y.element = with(measureScope) { rowSpacing.roundToPx() } + placeable.height + y.element
                }
                // With a single row, every item is centred against the reward instead: (60 - 42) /
                // 2 = 9.
                if (rowCount == 1) {
                    y.element = (rewardSize - placeable.height) / 2
                }
                with(scope) {
                    placeable.placeRelative(x.element, y.element)
                }
                x.element = with(measureScope) { itemSpacing.roundToPx() } + placeable.width + x.element
            }
        }
    }

    override fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: Constraints,
    ): MeasureResult {
        // The lists arrive in the order the contents were passed: reward, placeholders, stamps.
        // Fewer than three lists makes this destructuring throw.
        val (rewardMeasurables, placeholderMeasurables, stampMeasurables) = measurables
        require(rewardMeasurables.size == 1) { "reward should only emit one composable" }

        // The reward is forced into a square whose side is its own intrinsic width at the
        // available height.
        val rewardSize = rewardMeasurables.first().maxIntrinsicWidth(constraints.maxHeight)
        val rowCount = ceil(stampCount.toDouble() / columns).toInt()
        // The width left after the reward, its spacing and five item spacings is split into five.
        // At 300px wide, with reward 60, reward spacing 8 and item spacing 4: (300 - 60 - 8 - 20)
        // / 5 = 42.
        val itemSize = (constraints.maxWidth - rewardSize - rewardSpacing.roundToPx() -
            itemSpacing.roundToPx() * columns) / columns
        val itemConstraints = Constraints(itemSize, itemSize, itemSize, itemSize)
        val rewardConstraints = Constraints(rewardSize, rewardSize, rewardSize, rewardSize)

        val rewardPlaceable = rewardMeasurables.first().measure(rewardConstraints)
        val placeholderPlaceables = placeholderMeasurables.map { it.measure(itemConstraints) }
        val stampPlaceables = stampMeasurables.map { it.measure(itemConstraints) }

        val stampsHeight = itemSize * rowCount
        val gridHeight = if (stampsHeight < rewardSize) rewardSize else stampsHeight
        // The stamp rows or the reward, whichever is taller, plus the gaps between rows. For 12
        // stamps, 3 rows: max(126, 60) + 2 × 4 = 134.
        val height = (rowSpacing * (rowCount - 1).toFloat()).roundToPx() + gridHeight

        return layout(
            constraints.maxWidth,
            height,
            placementBlock = StampPlacementLambda(
                placeholderPlaceables,
                stampPlaceables,
                rewardPlaceable,
                this@measure,
                itemSpacing,
                rewardSpacing,
                rowCount,
                height,
                rewardSize,
                rowSpacing,
            ),
        )
    }
}
