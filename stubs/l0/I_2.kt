// An adapter under a shrinker name for androidx.compose.ui.layout.Measurable: d = measure(constraints), with the
// constraints packed in a Long, giving the measured Placeable as U_2.
package l0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

class I_2(val measurable: Measurable) {
    fun d(constraints: Long): U_2 = U_2(measurable.measure(Constraints(constraints)))
}
