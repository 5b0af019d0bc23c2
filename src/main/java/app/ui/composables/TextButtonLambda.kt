/*
 * Replays one of six composable calls, each taking a string and a click callback, chosen by
 * variant when Compose invokes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.callbacks.ClickActionLambda
import app.home.HomeFragmentCallback
import app.cache2.IconTextComponent
import app.util.compat.ImageResources
import app.ui.labels.LabelButtons
import com.google.common.util.concurrent.a_2
import com.google.common.util.concurrent.b_2

class TextButtonLambda(
    val contentDescription: String,
    val onClick: () -> Unit,
    val changed: Int,
    val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The stored mask gets its lowest bit set before updateChangedFlags, and the same value
        // goes to every target.
        val i = updateChangedFlags(changed or 1)
        when (variant) {
            0 -> a_2.z(contentDescription, onClick, composer, i)
            // Variants 1 and 3 cast the stored lambda to HomeFragmentCallback and
            // ClickActionLambda, and the rest pass it unchanged; any variant outside 0 to 4 goes
            // to b_2.f.
            1 -> IconTextComponent.TitleWithSettings(contentDescription, onClick as HomeFragmentCallback, composer, i)
            2 -> ImageResources.IconActionButton(contentDescription, onClick, composer, i)
            3 -> app.offers.ui.OfferComponents.ActionButton(contentDescription, onClick as ClickActionLambda, composer, i)
            4 -> LabelButtons.labelButton(contentDescription, onClick, composer, i)
            else -> b_2.f(contentDescription, onClick, composer, i)
        }
    }
}
