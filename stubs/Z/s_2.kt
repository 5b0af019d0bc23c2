// Adapter under a shrinker name for ui-graphics' Color (a value class held as a packed Long): s_2(value) gives
// the Color of a packed value, f = Color.Transparent (packed).
package Z

import androidx.compose.ui.graphics.Color

object s_2 {
    @JvmField val f: Long = Color.Transparent.value.toLong()

    operator fun invoke(value: Long): Color = Color(value.toULong())
}
