/*
 * Describes the navigation action from the offers screen itself to the offers notifications modal,
 * with the same startScreen argument and key as the host-side action but its own action id. Each
 * read of arguments builds a new Bundle and stores the start screen as a Parcelable or
 * Serializable after a runtime check of its class, throwing if neither applies. Equality, hash and
 * string form use startScreen only.
 */
package app.offers2

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.offers.notifications.OffersNotificationStartScreen

class ActionOffersToOffersNotificationsModalFragment(
    val startScreen: OffersNotificationStartScreen
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_offersToOffersNotificationsModalFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() {
            val result = Bundle()

            // Parcelable is checked first, so a class implementing both goes in as a Parcelable;
            // the outcome is fixed by the class, not the value.
            if (Parcelable::class.java.isAssignableFrom(OffersNotificationStartScreen::class.java)) {
                result.putParcelable("startScreen", this.startScreen as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OffersNotificationStartScreen::class.java)) {
                result.putSerializable("startScreen", this.startScreen as Serializable)
            } else {
                throw UnsupportedOperationException(OffersNotificationStartScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionOffersToOffersNotificationsModalFragment) {
            return false
        }
        if (this.startScreen != other.startScreen) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return startScreen.hashCode()
    }

    override fun toString(): String {
        return "ActionOffersToOffersNotificationsModalFragment(startScreen=" + startScreen + ")"
    }
}
