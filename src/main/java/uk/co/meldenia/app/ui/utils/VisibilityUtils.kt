/*
 * Maps a flag to View visibility; false gives GONE, which frees layout space.
 */
package uk.co.meldenia.app.ui.utils

import android.view.View

object VisibilityUtils {
    /** VISIBLE when [visible], else GONE. */
    @JvmStatic
    fun toVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE
}
