/*
 * Percent-encodes a string with Android's Uri.encode so it can sit inside a navigation route.
 */
package app.navigation

import android.net.Uri

/** Encodes a value for a place in a navigation route, as Navigation encodes argument values. */
object RouteEncoding {
    fun encode(value: String?): String = Uri.encode(value)
}
