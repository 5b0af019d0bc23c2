/*
 * Packs the arguments of many different composable calls into one Function2. Each secondary
 * constructor either fixes switchId or passes it through, and places its values into the four Any?
 * slots. invoke then casts those slots back to the types its matching branch expects. What
 * modifier, first, second and third hold therefore depends on switchId: in several branches
 * modifier holds a fragment, painter, state or view model rather than a Modifier. A mismatch
 * between slot contents and switchId shows up only as a ClassCastException when the lambda is
 * invoked.
 */
package app.lambdas

import amount.AmountSection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier
import androidx.fragment.app.G
import app.ui.base.DeferredActionFragment as BaseFragment
import app.button.ButtonCallToAction
import app.button.PromoCallback
import callbacks.CheckedChangeCallback
import app.causes.CauseWithSelectedState
import com.google.common.util.concurrent.a_2
import com.google.common.util.concurrent.b_2
import composables.ComposableContent
import cookies.CookiePreloader
import deleteaccount.DeleteAccountDialogState
import app.deleteaccount.DeleteAccountInteractions
import donation.DonateConfirmationInteractions
import donation.DonateConfirmationState
import app.ecomm.EcommState
import games.GamesState
import graphics.IllustrationPainter
import helpers.causeSelectionCard
import kotlin.jvm.functions.Function2
import preferences.PreferencesAction
import preferences.PreferencesViewModel
import ralnorel.RalnoRelFragmentAction
import search.SearchHeader
import settings.PreferencesScreen
import androidx.compose.ui.text.TextStyle
import underline.UnderlinedText
import uk.co.meldenia.app.ui.screens.main.games.GamesWebViewFragment
import uk.co.meldenia.app.ui.screens.main.offers.promo.RalnoRelBottomSheetFragment
import uk.co.meldenia.app.ui.screens.main.settings.deleteaccount.DeleteAccountFragment

/**
 * Composable lambda that forwards its captured values to one of several composables,
 * chosen by [switchId].
 */
class ComposeLambda(
    val modifier: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val changedFlags: Int,
    val switchId: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds switchId 1: the cause goes in first and the two callbacks go in second and third,
     * matching the casts in branch 1.
     */
    constructor(first: CauseWithSelectedState, second: () -> Unit, third: () -> Unit, modifier: Modifier, changedFlags: Int) :
        this(modifier, first, second, third, changedFlags, 1)

    /**
     * Builds switchId 11, which has no branch of its own and so is handled by the else branch.
     */
    constructor(first: ComposableContent, second: List<*>, modifier: Modifier, third: Function2<*, *, *>, changedFlags: Int) :
        this(modifier, first, second, third, changedFlags, 11)

    /**
     * Builds switchId 2. The String goes into first even though it is the last parameter, because
     * branch 2 reads it from first.
     */
    constructor(modifier: Modifier, second: DonateConfirmationState, third: DonateConfirmationInteractions, first: String, changedFlags: Int) :
        this(modifier, first, second, third, changedFlags, 2)

    /**
     * Stores the G value in the modifier slot and leaves switchId to the caller. first and second
     * are swapped relative to the parameter order.
     */
    constructor(fragment: G, second: Any?, first: String, third: Any?, changedFlags: Int, switchId: Int) :
        this(fragment, first, second, third, changedFlags, switchId)

    /**
     * Stores the fragment in first and the Modifier in modifier, the layout that branches 3 and 9
     * read back.
     */
    constructor(fragment: BaseFragment, modifier: Modifier, second: Any?, third: Any?, changedFlags: Int, switchId: Int) :
        this(modifier, fragment, second, third, changedFlags, switchId)

    /**
     * Every branch casts p1 to Composer, never reads p2, passes changedFlags with its lowest bit
     * set (for example 8 becomes 9), and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (switchId) {
            0 -> {
                val composer: Composer = p1 as Composer
                // third may be null here; first and second must be Strings.
                UnderlinedText(modifier as Modifier, first as String, second as String, third as TextStyle?, composer, p_2.T(changedFlags or 1))
                return Unit
            }

            1 -> {
                val composer: Composer = p1 as Composer
                // The casts check only that second and third are zero-argument functions; their
                // return type is not checked at runtime.
                causeSelectionCard(first as CauseWithSelectedState, second as () -> Unit, third as () -> Unit, modifier as Modifier, composer, p_2.T(changedFlags or 1))
                return Unit
            }

            2 -> {
                val composer: Composer = p1 as Composer
                // The String read from first goes last in the call, restoring the order the
                // constructor rearranged.
                AmountSection(modifier as Modifier, second as DonateConfirmationState, third as DonateConfirmationInteractions, first as String, composer, p_2.T(changedFlags or 1))
                return Unit
            }

            3 -> {
                val composer: Composer = p1 as Composer
                (first as GamesWebViewFragment).renderState(modifier as Modifier, second as GamesState, third as CookiePreloader, composer, p_2.T(changedFlags or 1))
                return Unit
            }

            4 -> {
                val composer: Composer = p1 as Composer
                (modifier as RalnoRelBottomSheetFragment).showButton(second as PromoCallback, first as String, third as RalnoRelFragmentAction, composer, p_2.T(changedFlags or 1))
                return Unit
            }

            5 -> {
                val composer: Composer = p1 as Composer
                // Branches 5 and 6 share one slot layout. Here third must be a ButtonCallToAction.
                b_2.b(modifier as IllustrationPainter, first as String, second as String, third as ButtonCallToAction, composer, p_2.T(changedFlags or 1))
                return Unit
            }

            6 -> {
                val composer: Composer = p1 as Composer
                // Unlike branch 5, third may be null here.
                b_2.a(modifier as IllustrationPainter, first as String, second as String, third as Function2<*, *, *>?, composer, p_2.T(changedFlags or 1))
                return Unit
            }

            7 -> {
                val composer: Composer = p1 as Composer
                // modifier holds an EcommState here. The three function casts check only the
                // number of parameters.
                SearchHeader(modifier as EcommState, first as () -> Unit, second as (String) -> Unit, third as () -> Unit, composer, p_2.T(changedFlags or 1))
                return Unit
            }

            8 -> {
                val composer: Composer = p1 as Composer
                (modifier as DeleteAccountFragment).actionButton(second as DeleteAccountDialogState, first as String?, third as DeleteAccountInteractions, composer, p_2.T(changedFlags or 1))
                return Unit
            }

            9 -> {
                val composer: Composer = p1 as Composer
                (first as DeleteAccountFragment).body(modifier as Modifier, second as DeleteAccountDialogState, third as DeleteAccountInteractions, composer, p_2.T(changedFlags or 1))
                return Unit
            }

            10 -> {
                val composer: Composer = p1 as Composer
                // second and third are both PreferencesAction values, passed in that order.
                PreferencesScreen(modifier as PreferencesViewModel, first as CheckedChangeCallback, second as PreferencesAction, third as PreferencesAction, composer, p_2.T(changedFlags or 1))
                return Unit
            }

            else -> {
                val composer: Composer = p1 as Composer
                // Reached for switchId 11 and for any other value not matched above, so an
                // unexpected id is cast to this layout rather than rejected.
                a_2.B(first as ComposableContent, second as List<*>, modifier as Modifier, third as Function2<*, *, *>, composer, p_2.T(changedFlags or 1))
                return Unit
            }
        }
    }
}
