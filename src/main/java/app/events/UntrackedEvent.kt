package app.events


import com.bumptech.glide.c_2

/**
 * An event that is known but not tracked.
 */
object UntrackedEvent : c_2()
