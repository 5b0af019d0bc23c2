/*
 * Computes angles for a segmented ring between startAngle and endAngle and passes each piece to
 * d_2.b: count bars separated by gapPx, the first activeCount in activeColor and the rest in
 * inactiveColor, plus two one-degree end pieces when the ring is open. The bar sweeps and gaps
 * always add up to the whole span.
 */
package app.rewards.ui

import J7.D_2
import b0.DrawScope
import b0.d_2
import b0.h_2
import kotlin.math.max

class BarSpinnerDraw(
    private val activeColor: Long,
    private val inactiveColor: Long,
    private val barWidth: D_2,
    private val activeCount: Int,
    private val count: Int,
    private val gap: D_2,
    private val startAngle: Float,
    private val endAngle: Float,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val barWidthPx = barWidth.d
        val gapPx = gap.d
        val sweepTotalAngle = endAngle - startAngle
        val isFullSweep = sweepTotalAngle % 360f == 0f
        // A full circle needs count gaps because the last bar meets the first, while an open arc
        // needs count - 1; e.g. 270 degrees with count 5 and gap 4 leaves 270 - 16 = 254.
        val availableSweepAngle = sweepTotalAngle - (if (isFullSweep) count else count - 1) * gapPx
        // Edge bars get an equal share but never less than barWidthPx / 4; e.g. 254 / 5 = 50.8
        // each.
        val edgeItemSweepAngle = max(
            availableSweepAngle / count,
            barWidthPx / 4
        )
        // Middle bars split what the two edge bars leave, so the total stays exact: (254 - 101.6)
        // / 3 = 50.8.
        val middleItemSweepAngle = (availableSweepAngle - 2 * edgeItemSweepAngle) / (count - 2)
        var currentAngle = startAngle
        // End pieces only exist for open arcs: the start one is active unless activeCount is 0,
        // and the end one only when activeCount equals count.
        if (!isFullSweep) {
            // round-capped one-degree arcs at both open ends
            d_2.b(
                drawScope,
                if (activeCount == 0) inactiveColor else activeColor,
                startAngle,
                1f,
                0L,
                0L,
                0f,
                h_2(barWidthPx, 0f, 1, 0, null, 26),
                880,
            )
            d_2.b(
                drawScope,
                if (activeCount == count) activeColor else inactiveColor,
                endAngle - 1f,
                1f,
                0L,
                0L,
                0f,
                h_2(barWidthPx, 0f, 1, 0, null, 26),
                880,
            )
        }
        for (i in 0 until count) {
            val barSweep = if (i == 0 || i == count - 1) edgeItemSweepAngle else middleItemSweepAngle
            d_2.b(
                drawScope,
                if (i >= activeCount) inactiveColor else activeColor,
                currentAngle,
                barSweep,
                0L,
                0L,
                0f,
                h_2(barWidthPx, 0f, 0, 0, null, 30),
                880,
            )
            // Stepping by sweep plus gap ends the last bar exactly at endAngle on an open arc.
            currentAngle += barSweep + gapPx
        }
    }

}
