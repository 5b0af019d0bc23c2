package com.google.common.util.concurrent

import androidx.compose.ui.geometry.Offset

/**
 * Small shared helpers of the app (beside a_2): a Compose offset from two coordinates, and a list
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
}
