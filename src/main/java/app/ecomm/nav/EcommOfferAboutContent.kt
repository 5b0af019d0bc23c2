/*
 * Renders one of three fragment parts chosen by mode: 0 the close button, 1 the confirm button,
 * and any other value the icon.
 */
package app.ecomm.nav

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.Unit
import uk.co.meldenia.app.ui.screens.main.ecomm.EcommOfferAboutFragment

class EcommOfferAboutContent(private val fragment: EcommOfferAboutFragment,
                             private val changedFlags:Int,
                             private val mode:Int  )
    :Function2<Composer, Int, Unit>
{

    override fun invoke(p0: Composer, p1: Int) {
        when(mode) {
            // The lowest bit is always set before updateChangedFlags; for example, changedFlags 6
            // becomes 7 and 0 becomes 1.
            0 -> fragment.renderCloseButton(p0 = p0, p1 = updateChangedFlags(changedFlags or 1))
            1 -> fragment.renderConfirmButton(p0 = p0, p1 = updateChangedFlags(changedFlags or 1))
            else ->  fragment.renderIcon(p0 = p0, p1 = updateChangedFlags(changedFlags or 1))
        }
    }
}
