package app.util

import android.content.Context

/** Sizes of the screen the app shows on. */
object ScreenUtils {
    /** The screen's width in pixels. */
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
