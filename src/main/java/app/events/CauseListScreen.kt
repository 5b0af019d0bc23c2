package app.events


import com.bumptech.glide.c_2

/**
 * The cause list was viewed, with the filter chosen if any.
 */
data class CauseListScreen(val filter: String?) : c_2()
