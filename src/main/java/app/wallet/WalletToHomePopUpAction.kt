/*
 * Navigation directions to the pop-up destination that carry the membership message type as a
 * bundle argument.
 */
package app.wallet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.membership.MembershipPopUpMessageType

data class WalletToHomePopUpAction(
    @get:JvmName("getMessageType") val messageType: MembershipPopUpMessageType
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check runs on the declared class, so each type always takes the same branch.
        // Parcelable is tried before Serializable. An enum type takes the Serializable branch
        // because Java enums are Serializable. Any other type makes reading the arguments throw.
        if (Parcelable::class.java.isAssignableFrom(MembershipPopUpMessageType::class.java)) {
            result.putParcelable("messageType", this.messageType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MembershipPopUpMessageType::class.java)) {
            result.putSerializable("messageType", this.messageType as Serializable)
        } else {
            throw UnsupportedOperationException(
                MembershipPopUpMessageType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    override val actionId: Int get() = R.id.action_to_popup

    override fun toString(): String =
        "ActionWalletFragmentToHomePopUpMessagingFragment(messageType=" + messageType + ")"
}
