/*
 * Builds the causes list screen and a reusable icon-button label. The screen lambda receives the
 * scaffold's PaddingValues and applies them before anything else, so its content stays clear of
 * the bars. A Column then stacks three sections top to bottom, each getting only the parts of the
 * interactions and state it uses.
 */
package app.causes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.google.common.util.concurrent.F
import com.google.common.util.concurrent.G
import com.google.common.util.concurrent.y

// Causes list screen content, laid out inside the padding it receives.
fun causesListContent(
    topPadding: Dp,
    interactions: CausesListInteractions,
    uiState: CauseFilterState,
    listState: LazyListState,
): @Composable (PaddingValues) -> Unit = {
    Column(modifier = b_2.u(Modifier.fillMaxSize().padding(it))) {
        // The info and back callbacks are wrapped in new lambdas that call into interactions when
        // they fire.
        G(topPadding, { interactions.onInfoClicked() }, { interactions.onBackClicked() })
        // This passes the filter callback itself, not a wrapper, together with the label that the
        // current state supplies.
        y(uiState.filterLabel, interactions.onFilterClicked)
        // The last section receives the whole state, the interactions and the list state, so it
        // can react to every change in uiState.
        F(uiState, interactions, listState)
    }
}

// Button label: centred text, a gap, then the icon.
fun buttonLabelContent(
    text: String,
    textStyle: TextStyle,
    iconSpacing: Dp,
    icon: @Composable () -> Unit,
): @Composable RowScope.() -> Unit = {
    Text(text = text, textAlign = TextAlign.Center, style = textStyle)
    Spacer(Modifier.width(iconSpacing))
    icon()
}
