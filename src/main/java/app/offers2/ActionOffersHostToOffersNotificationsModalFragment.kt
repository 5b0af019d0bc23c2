/*
 * Describes the navigation action from the offers host to the offers notifications modal, carrying
 * a single start screen argument. The navigation component reads actionId and arguments when the
 * action is navigated. Each read of arguments builds a new Bundle, choosing Parcelable or
 * Serializable storage by a runtime check of the argument's class. Equality, hash and string form
 * depend only on startScreen.
 */
package app.offers2

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.offers.notifications.OffersNotificationStartScreen

class ActionOffersHostToOffersNotificationsModalFragment(
    val startScreen: OffersNotificationStartScreen
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_offersHostToOffersNotificationsModalFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check is on the declared class, not the value, so every call takes the same
            // branch; Parcelable is tried first, so a type implementing both is stored as a
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(OffersNotificationStartScreen::class.java)) {
                bundle.putParcelable("startScreen", this.startScreen as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OffersNotificationStartScreen::class.java)) {
                bundle.putSerializable("startScreen", this.startScreen as Serializable)
            } else {
                throw UnsupportedOperationException("${OffersNotificationStartScreen::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionOffersHostToOffersNotificationsModalFragment) return false

        if (this.startScreen != other.startScreen) return false

        return true
    }

    override fun hashCode(): Int {
        return this.startScreen.hashCode()
    }

    override fun toString(): String {
        return "ActionOffersHostToOffersNotificationsModalFragment(startScreen=${this.startScreen})"
    }
}
