/*
 * Holds a Modifier and a String so that a composable taking both can be called later as a
 * (Composer, Int) -> Unit. caseIndex selects one of seven calls: the values 0 to 5 are fixed, and
 * any other value goes to the else branch.
 */
package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.offer.whatsincluded.OfferScreensKt
import app.offers.ui.OfferComponents
import app.ui.helpers.CardComposables
import app.ui.helpers.ComposeHelpersKt
import com.bumptech.glide.d_2

class ComposeContentLambda(private val modifier: Modifier, private val value: String, private val changedFlags: Int, private val caseIndex: Int) : (Composer, Int) -> Unit {

    /**
     * Takes value before modifier. Because String and Modifier are different types, either
     * argument order builds the same instance.
     */
    constructor(value: String, modifier: Modifier, changedFlags: Int, caseIndex: Int) : this(modifier, value, changedFlags, caseIndex)

    override fun invoke(composer: Composer, changed: Int) {
        when (this.caseIndex) {
            // These calls take the flags first, then the composer, modifier and value; the changed
            // argument of invoke is not used.
            0 -> d_2.j(updateChangedFlags(this.changedFlags or 1), composer, this.modifier, this.value)
            1 -> ComposeHelpersKt.ListTitle(updateChangedFlags(this.changedFlags or 1), composer, this.modifier, this.value)
            2 -> CardComposables.MultipleContentButtonCard(updateChangedFlags(this.changedFlags or 1), composer, this.modifier, this.value)
            3 -> OfferComponents.SectionHeader(updateChangedFlags(this.changedFlags or 1), composer, this.modifier, this.value)
            4 -> OfferScreensKt.OfferImage(updateChangedFlags(this.changedFlags or 1), composer, this.modifier, this.value)
            5 -> CommonComposables.MessageTile(updateChangedFlags(this.changedFlags or 1), composer, this.modifier, this.value)
            else -> CommonComposables.ContentDialog(updateChangedFlags(this.changedFlags or 1), composer, this.modifier, this.value)
        }
    }
}
