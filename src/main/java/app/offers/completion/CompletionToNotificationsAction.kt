/*
 * Navigation directions from the completion fragment to the notifications modal, carrying the
 * chosen start screen under the key "startScreen". Equality and hashCode depend only on
 * startScreen, so two actions for the same screen are interchangeable.
 */
package app.offers.completion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.offers.notifications.OffersNotificationStartScreen

internal class CompletionToNotificationsAction(
    val startScreen: OffersNotificationStartScreen,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_fragment_offers_completion_to_offers_notifications_modal_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type check runs on every read of arguments. A Parcelable type goes in through
            // putParcelable, otherwise a Serializable type goes in through putSerializable, and if
            // it is neither the bundle is returned empty.
            if (Parcelable::class.java.isAssignableFrom(OffersNotificationStartScreen::class.java)) {
                result.putParcelable("startScreen", this.startScreen as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OffersNotificationStartScreen::class.java)) {
                result.putSerializable("startScreen", this.startScreen as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CompletionToNotificationsAction) {
            return false
        }
        return startScreen == other.startScreen
    }

    override fun hashCode(): Int = startScreen.hashCode()

    override fun toString(): String =
        "ActionFragmentOffersCompletionToOffersNotificationsModalFragment(startScreen=$startScreen)"
}
