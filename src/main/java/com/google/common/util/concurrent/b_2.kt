package com.google.common.util.concurrent

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape

/**
 * Small shared helpers of the app (beside a_2): a Compose offset from two coordinates, and a modifier clipped to a shape, a list
 * with the entries that match a predicate replaced by a new item.
 */
object b_2 {
    /** The offset at ([x], [y]). */
    @JvmStatic
    fun k(x: Float, y: Float): Offset = Offset(x, y)

    /** A copy of [list] with each entry that [matches] replaced by [item]. */
    @JvmStatic
    fun <T> S(list: List<T>, item: T, matches: (T) -> Any?): List<T> =
        list.map { if (matches(it) == true) item else it }

    /** [modifier] clipped to [shape]. */
    @JvmStatic
    fun y(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
