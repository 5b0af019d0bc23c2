/*
 * Replays one of two composable calls when Compose invokes it, with variant choosing both the
 * target and how the untyped fields are read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.offers.ui.OfferComponents
import com.google.common.util.concurrent.a_2

class ModifierSearchLambda(
    val modifier: Any,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val onClick: () -> Unit,
    val callbackOrState: Function<*>,
    val changed: Int,
    val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        val i = updateChangedFlags(changed or 1)
        when (variant) {
            // Variant 0 reads modifier as a Modifier and callbackOrState as a no-argument lambda;
            // other variants read them as a String and a one-argument callback, so a mismatch
            // throws at the cast.
            0 -> a_2.t(modifier as Modifier, firstFlag, secondFlag, onClick, callbackOrState as () -> Unit, composer, i)
            else -> OfferComponents.SearchBar(modifier as String, firstFlag, secondFlag, onClick, callbackOrState as (Any?) -> Unit, composer, i)
        }
    }
}
