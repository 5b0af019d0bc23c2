/*
 * Reads the modal's single start-screen argument from a navigation Bundle; equality and hashing
 * use that value alone. fromBundle throws, rather than using a default, when the key is absent,
 * when the value is null, or when the type is neither Parcelable nor Serializable.
 */
package app.notifications2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.meldenia.app.ui.screens.main.offers.notifications.OffersNotificationStartScreen

public data class OffersNotificationsModalFragmentArgs(
    public val startScreen: OffersNotificationStartScreen,
) : NavArgs {

    public override fun hashCode(): Int {
        return this.startScreen.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            return if (other !is OffersNotificationsModalFragmentArgs)
                false
            else
                this.startScreen == other.startScreen
        }
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): OffersNotificationsModalFragmentArgs {
            // The class loader has to be set before reading, so that a Parcelable or Serializable
            // value of this type can be unmarshalled.
            bundle.setClassLoader(OffersNotificationsModalFragmentArgs::class.java.getClassLoader())
            // Checking the key first separates an absent argument from one that is present but
            // null, since get returns null in both cases.
            if (!bundle.containsKey("startScreen")) {
                throw IllegalArgumentException(
                    "Required argument \"startScreen\" is missing and does not have an android:defaultValue"
                )
            } else {
                // An enum passes the Serializable test, because every Java enum implements
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(OffersNotificationStartScreen::class.java)
                    || Serializable::class.java.isAssignableFrom(OffersNotificationStartScreen::class.java)
                ) {
                    // A value of some other type fails this cast with a ClassCastException instead
                    // of raising the messages below.
                    val startScreen = bundle.get("startScreen") as OffersNotificationStartScreen?
                    if (startScreen == null) {
                        throw IllegalArgumentException(
                            "Argument \"startScreen\" is marked as non-null but was passed a null value."
                        )
                    } else {
                        return OffersNotificationsModalFragmentArgs(startScreen)
                    }
                } else {
                    throw UnsupportedOperationException(
                        OffersNotificationStartScreen::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }
    }
}
