// Adapters under shrinker names for a layout's measure scopes: L_2 wraps androidx.compose.ui.layout.MeasureScope
// (K = Dp.roundToPx, r = layout(width, height) with the placement block taking T_2); o_2 is IntrinsicMeasureScope;
// K_2 is MeasureResult.
package l0

import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.dp

typealias o_2 = IntrinsicMeasureScope
typealias K_2 = MeasureResult

class L_2(val scope: MeasureScope) {
    fun K(dp: Float): Int = with(scope) { dp.dp.roundToPx() }

    fun r(width: Int, height: Int, placement: Function1<T_2, Unit>): K_2 =
        scope.layout(width, height) { placement.invoke(T_2(this)) }
}
