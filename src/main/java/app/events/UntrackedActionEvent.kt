package app.events


import com.bumptech.glide.c_2

/**
 * An action that is known but not tracked.
 */
class UntrackedActionEvent : c_2()
