/*
 * Reads the confirmation screen's amount in pence from its navigation bundle, under the key that
 * the landing screen's navigate call puts it.
 */
package donateconfirmation

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the donate confirmation (nav_graph_main's donateConfirmationFragment): the amount in pence. */
data class DonateConfirmationArgs(@JvmField val amountInPence: Long) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DonateConfirmationArgs {
            // A missing key fails here with IllegalArgumentException instead of giving getLong's
            // 0.
            require(bundle.containsKey("amountInPence")) { "Argument \"amountInPence\" is missing" }
            return DonateConfirmationArgs(bundle.getLong("amountInPence"))
        }
    }
}
