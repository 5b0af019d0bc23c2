/*
 * Navigation action from home to the pop-up messaging fragment that carries the membership message
 * type as its only argument.
 */
package app.home

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.meldenia.app.R
import android.os.Parcelable
import java.io.Serializable
import uk.co.meldenia.app.engine.membership.MembershipPopUpMessageType

public data class ActionFragmentHomeToHomePopUpMessagingFragment(
  public val messageType: MembershipPopUpMessageType,
) : NavDirections {
  public override val actionId: Int get() = R.id.action_fragment_home_to_homePopUpMessagingFragment

  public override val arguments: Bundle get() {
    val result = Bundle()
    // The type is checked by reflection, and Parcelable is tested first, so a type that implements
    // both interfaces is stored with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(MembershipPopUpMessageType::class.java)) {
      result.putParcelable("messageType", this.messageType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MembershipPopUpMessageType::class.java)) {
      result.putSerializable("messageType", this.messageType as Serializable)
    } else {
      // This branch is reached only when the type is neither Parcelable nor Serializable, and then
      // reading arguments throws instead of returning a Bundle.
      throw UnsupportedOperationException(MembershipPopUpMessageType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
