/*
 * Bundles a receiver, a Long key, a callback and change flags into a Function2 of Composer and
 * Int. On invoke it picks one of four composable calls by kind. Receiver and callback are untyped
 * and are cast per kind, so their types must match the kind chosen at construction or invoke
 * throws ClassCastException. Every branch sets bit 0 of changed before updateChangedFlags and
 * ignores p2.
 */
package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.util.compat.AbstractDecoderUtils
import ralnorel.RalnoRelFragmentAction
import ralnorel.RalnoRelScreenInteractions
import ralnorel.RalnoRelState
import uk.co.meldenia.app.ui.screens.main.offers.promo.RalnoRelBottomSheetFragment
import offers.EcommOfferCard

class RalnoRelLambda (
    val receiver: Any?,
    val key: Long,
    val callback: Any?,
    val changed: Int,
    val kind: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * Takes callback before key and reorders them for the primary constructor, so both orders
     * build the same object.
     */
    constructor(receiver: Any?, callback: Any?, key: Long, changed: Int, kind: Int) :
        this(receiver, key, callback, changed, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer?, p2: Int) {
        when (kind) {
            // Kind 0 is the only kind whose callback may be null. The Collection<String> cast
            // checks only that receiver is a Collection, not its element type.
            0 -> {
                val extra = updateChangedFlags(changed or 1)
                AbstractDecoderUtils.bulletList(
                    receiver as Collection<String>,
                    callback as v0.y_2?,
                    key,
                    p1,
                    extra
                )
            }
            1 -> {
                val extra = updateChangedFlags(changed or 1)
                (receiver as RalnoRelBottomSheetFragment).ralnoRelSheet(
                    key,
                    callback as RalnoRelFragmentAction,
                    p1,
                    extra
                )
            }
            // Kind 2 passes the callback before the key, the reverse of kind 1's argument order.
            2 -> {
                val extra = updateChangedFlags(changed or 1)
                (receiver as RalnoRelBottomSheetFragment).animateOffer(
                    callback as RalnoRelState,
                    key,
                    p1,
                    extra
                )
            }
            else -> {
                // Any kind other than 0, 1 or 2 ends up here and needs a RalnoRelState
                // receiver.
                val extra = updateChangedFlags(changed or 1)
                EcommOfferCard.promoOffer(
                    receiver as RalnoRelState,
                    key,
                    callback as RalnoRelScreenInteractions,
                    p1,
                    extra
                )
            }
        }
    }
}
