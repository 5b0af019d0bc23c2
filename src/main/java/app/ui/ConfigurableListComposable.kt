/*
 * Renders a list card with Compose. Each item goes through ExpiryComposables.ConfigurableItem with
 * change flags 0. When the card has an action, a text button follows, and its click goes through
 * ClickActionLambda. Items and button share the onConfigurableAction callback, and the surface
 * branch reuses the column code by building a second instance.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.buttons.CallToActionTextButton
import app.button.ButtonCallToAction
import app.composables.ExpiryComposables
import app.quadetra.ConfigurableActionEvent
import app.quadetra.ListCard
import app.ui.callbacks.ClickActionLambda

// mode 0 draws the list column, any other mode wraps that column in a surface
class ConfigurableListComposable(@JvmField val listCard: ListCard, @JvmField val onConfigurableAction: ((event: ConfigurableActionEvent) -> Unit), @JvmField val mode: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, int: Int) {
        when (mode) {
            0 -> {
                // Nothing changed and the composer may skip
                if ((int and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Column(
                        modifier = Modifier.padding(4.dp),
                        verticalArrangement = Arrangement.spacedBy(
                            8.dp
                        ),
                    ) {
                        // An empty item list leaves the column holding only the optional button.
                        listCard.items.forEach {
                            ExpiryComposables.ConfigurableItem(
                                it,
                                onConfigurableAction,
                                composer,
                                0
                            )
                        }
                        // A null action draws no button.
                        listCard.action?.let {
                            CallToActionTextButton(
                                callToAction = ButtonCallToAction(
                                    it.actionText,
                                    true,
                                    ClickActionLambda(
                                        onConfigurableAction,
                                        it, listCard, 7
                                    )
                                ),
                                composer = composer
                            )
                        }
                    }
                }
            }
            else -> {
                // The skip check is the same as in mode 0. For example, int 2 gives 2 and 11 = 2,
                // so it skips when the composer allows; int 0 or 3 gives 0 or 3, so it always
                // draws.
                if ((int and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Surface(elevation = dimensionResource(2131165271)) {
                        // Passing 0 as the flags means the inner skip check never matches, so the
                        // column redraws every time the surface content runs.
                        ConfigurableListComposable(listCard, onConfigurableAction, 0).invoke(composer, 0)
                    }
                }
            }
        }
    }
}
