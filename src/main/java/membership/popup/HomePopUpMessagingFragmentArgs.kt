/*
 * Typed navigation arguments for the membership pop-up, holding a single required message type.
 * fromBundle checks the stored type, then reads the value and returns it. It throws
 * IllegalArgumentException when the key is absent or the value is null. It throws
 * UnsupportedOperationException when the type is neither Parcelable nor Serializable.
 */
package membership.popup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.meldenia.app.engine.membership.MembershipPopUpMessageType

data class HomePopUpMessagingFragmentArgs(
    val messageType: MembershipPopUpMessageType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomePopUpMessagingFragmentArgs {
            // The class loader is set before reading so the bundle can unmarshal the message type
            // class.
            bundle.classLoader = HomePopUpMessagingFragmentArgs::class.java.classLoader
            val messageType: MembershipPopUpMessageType?
            if (!bundle.containsKey("messageType")) {
                throw IllegalArgumentException("Required argument \"messageType\" is missing and does not have an android:defaultValue")
            }
            // The check is on the declared class, not the stored value; an enum type passes
            // because Java enums are Serializable.
            if (Parcelable::class.java.isAssignableFrom(MembershipPopUpMessageType::class.java) ||
                Serializable::class.java.isAssignableFrom(MembershipPopUpMessageType::class.java)
            ) {
                @Suppress("DEPRECATION")
                messageType = bundle.get("messageType") as MembershipPopUpMessageType?
                if (messageType == null) {
                    throw IllegalArgumentException("Argument \"messageType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw UnsupportedOperationException(MembershipPopUpMessageType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return HomePopUpMessagingFragmentArgs(messageType)
        }
    }
}
