package app.events


import com.bumptech.glide.c_2

/**
 * A cause was chosen.
 */
data class CauseSelectedEvent(val cause: Any) : c_2()
