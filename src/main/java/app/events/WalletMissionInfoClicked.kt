package app.events

import com.bumptech.glide.c_2

/**
 * Fired when the info button on a mission card is clicked
 */
data class WalletMissionInfoClicked(val missionTitle: String) : c_2()
