/*
 * Reads the completion screen's donated amount, in pence, from its navigation bundle.
 */
package donate

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the donate completion (nav_graph_main's donateCompletionFragment): the amount donated, in pence. */
data class DonateCompletionFragmentArgs(val amount: Long) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DonateCompletionFragmentArgs {
            // The key is checked first because getLong returns 0 for a missing key, which would
            // pass as a donation of nothing.
            require(bundle.containsKey("amount")) { "Argument \"amount\" is missing" }
            return DonateCompletionFragmentArgs(bundle.getLong("amount"))
        }
    }
}
