/*
 * Navigation actions out of the offers routing destination; each carries its fromRouting flag as a
 * Bundle argument.
 */
package offersrouting

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.meldenia.app.R

/** To the member's offers (the offers host); [fromRouting] tells the destination it was routed to. */
data class ToSubscribedOffers(val fromRouting: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_offersRouting_to_subscribedOffers
    /**
     * Builds a new Bundle on every read under the key "fromRouting", the same key both directions
     * use.
     */
    override val arguments: Bundle get() = Bundle().apply { putBoolean("fromRouting", fromRouting) }
}

/** To the tabbed offers screen, for members without offers of their own. */
data class ToUnsubscribedOffers(val fromRouting: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_offersRouting_to_unsubscribedOffers
    override val arguments: Bundle get() = Bundle().apply { putBoolean("fromRouting", fromRouting) }
}
