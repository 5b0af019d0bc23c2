/*
 * Navigation arguments of the card overlay, written to and read from a Bundle under the keys
 * cardNumber, qrCode and memberId.
 */
package cardscreen

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the card overlay (nav_graph_main's membershipCardOverlayFragment). */
data class MembershipCardOverlayFragmentArgs(
    @JvmField val cardNumber: String,
    @JvmField val qrCode: String,
    @JvmField val memberId: String? = null,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("cardNumber", cardNumber)
        putString("qrCode", qrCode)
        putString("memberId", memberId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MembershipCardOverlayFragmentArgs {
            // Set so the bundle's values are read with this class's loader.
            bundle.classLoader = MembershipCardOverlayFragmentArgs::class.java.classLoader
            // A missing card number or QR code throws IllegalArgumentException; memberId may be
            // absent and becomes null.
            val cardNumber = requireNotNull(bundle.getString("cardNumber")) { "Argument \"cardNumber\" is missing" }
            val qrCode = requireNotNull(bundle.getString("qrCode")) { "Argument \"qrCode\" is missing" }
            return MembershipCardOverlayFragmentArgs(cardNumber, qrCode, bundle.getString("memberId"))
        }
    }
}
