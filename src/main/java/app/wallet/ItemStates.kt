/*
 * Holds the stamp, offers and banner states together as one value.
 */
package app.wallet

import app.flow.ListState
import app.streaks.StampContent

data class ItemStates(
    val stampStates: StampContent,
    val offersState: TitleProvider,
    val coopLiveBannerState: ListState
)
