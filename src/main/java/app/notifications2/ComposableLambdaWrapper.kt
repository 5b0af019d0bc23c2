/*
 * Packs up to three arguments, a flag and a changed mask into one composable callback. On invoke
 * it picks a composable by id and casts the stored arguments to the types that composable needs.
 * Ids 0 to 5 each call a fixed fragment method or composable, and any other id calls
 * TopicsContent. Every branch passes changed, with its lowest bit set, through p_2.T. The extra
 * constructors only reorder the arguments or fix the id, so callers must put each value in the
 * slot the chosen branch reads.
 */
package app.notifications2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier
import app.button.PromoCallback
import app.promo.PromoOfferContent
import app.ui.buttons.ActionButton
import app.ui.common.AnimatedVisibilityItem
import app.ui.common.TopicSwitchRow
import app.ui.topics.TopicsContent
import ralnorel.RalnoRelScreenInteractions
import uk.co.meldenia.app.ui.screens.main.offers.notifications.OffersNotificationsModalFragment
import uk.co.meldenia.app.ui.screens.main.offers.promo.RalnoRelBottomSheetFragment

/**
 * The arguments are held untyped, so a value in the wrong slot for its id fails only at invoke,
 * with a ClassCastException.
 */
internal class ComposableLambdaWrapper(
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
    private val third: Any?,
    private val changed: Int,
    private val id: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Fills the same fields as the primary constructor, but takes the flag second and the second
     * argument third.
     */
    constructor(
        first: Any?,
        flag: Boolean,
        second: Any?,
        third: Any?,
        changed: Int,
        id: Int,
    ) : this(first, second, flag, third, changed, id)

    /**
     * Fixes id 3, so invoke calls OfferContent on the fragment with the title as the second
     * argument and the button state as the third.
     */
    constructor(
        fragment: RalnoRelBottomSheetFragment,
        offerTitle: String,
        addOfferButtonState: PromoCallback,
        flag: Boolean,
        changed: Int,
    ) : this(fragment, offerTitle, flag, addOfferButtonState, changed, 3)

    /**
     * The changed mask is fixed when the object is built; only the composer comes from the caller.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        when (this.id) {
            0 -> (first as OffersNotificationsModalFragment).ModalContent(
                flag,
                second as Q.a_2,
                third as Q.a_2,
                composer,
                p_2.T(changed or 1)
            )

            1 -> TopicSwitchRow(
                first as String,
                second as String,
                flag,
                third as Function1<Boolean, Unit>,
                composer,
                p_2.T(changed or 1)
            )

            2 -> ActionButton(
                first as Modifier,
                second as String,
                flag,
                third as Function0<Unit>,
                composer,
                p_2.T(changed or 1)
            )

            3 -> (first as RalnoRelBottomSheetFragment).OfferContent(
                second as String,
                third as PromoCallback,
                flag,
                composer,
                p_2.T(changed or 1)
            )

            4 -> PromoOfferContent(
                first as String,
                second as PromoCallback,
                flag,
                third as RalnoRelScreenInteractions,
                composer,
                p_2.T(changed or 1)
            )

            5 -> AnimatedVisibilityItem(
                first as Modifier,
                flag,
                second as w.A_2,
                third as w.B_2,
                composer,
                p_2.T(changed or 1)
            )

            else -> TopicsContent(
                first as PaddingValues,
                second as ScrollState,
                flag,
                third as C.H0_2,
                composer,
                p_2.T(changed or 1)
            )
        }
    }
}
