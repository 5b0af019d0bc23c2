package app.events

import com.bumptech.glide.c_2

/**
 * Fired when the user selects a cause from the cause list
 */
data class CauseListSelectCauseClicked(
    val causeId: Int,
    val causeName: String,
    val indexInList: Int
) : c_2()
