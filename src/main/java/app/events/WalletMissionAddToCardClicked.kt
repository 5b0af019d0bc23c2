package app.events

import com.bumptech.glide.c_2

/**
 * Fired when the user taps the add to card button within the mission card list
 */
data class WalletMissionAddToCardClicked(val missionTitle: String) : c_2()
