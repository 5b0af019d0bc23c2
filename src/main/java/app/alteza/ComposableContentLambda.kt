/*
 * A Compose restart callback that holds up to two objects and two Ints and, when invoked with a
 * composer, calls one composable again with them. classId picks the target: a confirmation dialog,
 * a clickable or call-to-action button, the fragment's icon row, the offers or expiry screen, or
 * an action button for any other value. Three constructors fill the same fields in different
 * argument orders, so the meaning of each field depends on the branch.
 */
package app.alteza

import actionbutton.ActionButtons
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.button.ButtonCallToAction
import app.ui.common.ComposeHelpers
import expiry.ExpiryComposables
import homecomponents.CoopLiveHomeComponents
import app.offers2.OfferComposables
import app.offers2.OffersFragmentInteractions
import screens.ScreenState
import uk.co.meldenia.app.ui.screens.main.offers.promo.RalnoRelBottomSheetFragment

// Re-invokes one of several composables with its captured arguments; classId selects which one.
class ComposableContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Set once at construction and never changed; the first constructor always sets it to 1.
     */
    val classId: Int
    val second: Any?
    val number: Int
    val first: Any?
    val flags: Int

    /**
     * Builds only the clickable-button case, so second must be the Modifier that branch casts it
     * to.
     */
    constructor(number: Int, flags: Int, second: Modifier, first: Function0<*>) {
        this.classId = 1
        this.second = second
        this.number = number
        this.first = first
        this.flags = flags
    }

    constructor(number: Int, first: Function0<*>, second: Any?, flags: Int, classId: Int) {
        this.classId = classId
        this.number = number
        this.first = first
        this.second = second
        this.flags = flags
    }

    constructor(first: Any?, second: Any?, number: Int, flags: Int, classId: Int) {
        this.classId = classId
        this.first = first
        this.second = second
        this.number = number
        this.flags = flags
    }

    /**
     * Each branch casts first and second to the types it needs, so a pair that doesn't match the
     * classId throws ClassCastException here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        p2 as Int
        when (this.classId) {
            0 -> {
                val onDismiss = this.first as () -> Unit
                val onConfirm = this.second as () -> Unit
                CoopLiveHomeComponents.ConfirmationDialog(number, onDismiss, onConfirm, composer, updateChangedFlags(this.flags or 1))
            }
            1 -> {
                val onButtonClicked = this.first as () -> Unit
                ComposeHelpers.ClickableButton(this.second as Modifier, number, onButtonClicked, composer, updateChangedFlags(this.flags or 1))
            }
            2 -> {
                val buttonCallToAction = this.second as ButtonCallToAction
                // In branches 2, 4 and 5, number is the changed value and flags goes through
                // unchanged as the last argument, the reverse of the other branches.
                ComposeHelpers.CallToActionButton(this.first as Modifier, buttonCallToAction, composer, updateChangedFlags(number or 1), this.flags)
            }
            3 -> {
                val fragment = this.first as RalnoRelBottomSheetFragment
                val expiryDate = this.second as String
                fragment.showIconRow(expiryDate, number, composer, updateChangedFlags(this.flags or 1))
            }
            4 -> {
                val navigator = this.first as androidx.compose.foundation.lazy.layout.u_2
                OfferComposables.OffersScreen(navigator, this.second as OffersFragmentInteractions, composer, updateChangedFlags(number or 1), this.flags)
            }
            5 -> {
                val navigator = this.first as androidx.compose.foundation.lazy.layout.u_2
                ExpiryComposables.ExpiryScreen(navigator, this.second as ScreenState, composer, updateChangedFlags(number or 1), this.flags)
            }
            else -> {
                // Here second may be null, because it is cast to Int?.
                val action = this.first as () -> Unit
                ActionButtons.ActionButton(number, action, this.second as Int?, composer, updateChangedFlags(this.flags or 1))
            }
        }

        return Unit
    }
}
