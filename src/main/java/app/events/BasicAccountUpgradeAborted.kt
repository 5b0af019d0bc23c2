package app.events

import com.bumptech.glide.c_2

/**
 * Fired when a basic account upgrade is aborted, with an optional message
 */
data class BasicAccountUpgradeAborted(val message: String?) : c_2()
