/*
 * Stores a composable call's arguments so the call can be repeated later through this (Composer?,
 * Int) -> Unit function, passing along the composer it is given.
 */
package app.ui.shape

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import cards.CardComposables
import icons.IconFactory

/**
 * Re-invokes one of two composables with the captured arguments; [flag] selects which one.
 */
internal class ComposeLambdaInvoker(
    private val modifier: Modifier,
    private val height: Float,
    private val content: ComposableLambda,
    private val changed: Int,
    private val defaults: Int,
    private val flag: Int
) : (Composer?, Int) -> Unit {

    override fun invoke(composer: Composer?, ignoredChanged: Int) {
        // Flag 0 selects ContentCard, and every other value, negatives included, selects
        // IconContainer.
        when (flag) {
            // The caller's changed value is ignored. The stored one, with its lowest bit set, goes
            // through updateChangedFlags instead.
            0 -> CardComposables.ContentCard(modifier, height, content, composer, updateChangedFlags(changed or 1), defaults)
            else -> IconFactory.IconContainer(modifier, height, content, composer, updateChangedFlags(changed or 1), defaults)
        }
    }
}
