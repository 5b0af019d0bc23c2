package app.events

import com.bumptech.glide.c_2

/**
 * Fired when the user interacts with the Cause Details link
 */
data class CauseDetailsClicked(val causeId: Int, val causeName: String, val indexInList: Int) : c_2()
