package app.events

import com.bumptech.glide.c_2

/**
 * Fired when the user selects a cause from the cause details
 */
data class CauseDetailsSelectCauseClicked(val causeId: Int, val causeName: String) : c_2()
