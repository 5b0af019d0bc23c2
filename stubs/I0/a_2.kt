// An adapter under a shrinker name for androidx.compose.ui.unit.Constraints read from its packed Long value:
// i = maxWidth.
package I0

import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic fun i(constraints: Long): Int = Constraints(constraints).maxWidth
}
