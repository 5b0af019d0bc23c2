/*
 * Hosts CoopLiveCardContent, wrapped in AppTheme, inside a classic view. The card item and the
 * click callback are held in Compose state, so assigning either property from view code triggers a
 * recomposition with the new values.
 */
package uk.co.meldenia.app.ui.compose.components.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import android.content.Context
import android.util.AttributeSet
import app.quadetra.CoopLiveCard
import androidx.compose.ui.platform.AbstractComposeView
import theme.AppTheme

/**
 * Compose-backed view that shows a Coop Live card.
 */
class CoopLiveCardView(context: Context, attrs: AttributeSet?) :
    AbstractComposeView(context, attrs, 0) {

    /**
     * Starts as an empty card (blank strings and a null last field) until a real item is assigned.
     */
    private val coopLiveCardItemState = mutableStateOf(
        CoopLiveCard("", "", "", null)
    )

    var coopLiveCardItem
        get() = coopLiveCardItemState.value
        set(value) {
            coopLiveCardItemState.value = value
        }

    /**
     * Defaults to a no-op, so clicks before a callback is assigned do nothing.
     */
    private val onButtonClickedState: MutableState<() -> Unit> = mutableStateOf({})

    /**
     * The lambda to invoke when the button is clicked.
     */
    var onButtonClicked
        get() = onButtonClickedState.value
        set(value) {
            onButtonClickedState.value = value
        }

    @Composable
    override fun Content() {
        AppTheme {
            CoopLiveCardContent(coopLiveCardItem, onButtonClicked)
        }
    }
}
