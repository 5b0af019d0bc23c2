/*
 * Builds the state-driven content lambdas used with Compose AnimatedContent. One chooses what to
 * draw for each cause filter state. The other swaps a button's text for a spinner. Each returns a
 * composable receiver lambda that takes the target state, so the caller owns the state and its
 * transitions, and these functions only map a state to its content.
 */
package app.causes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.common.util.concurrent.e
import com.google.common.util.concurrent.g
import com.google.common.util.concurrent.h

/**
 * Loaded content gets the interactions and the list state, while g receives only the retry
 * callback, so the failed branch can call nothing else on interactions.
 */
fun animatedCauseContent(
    interactions: CausesListInteractions,
    listState: LazyListState,
): @Composable AnimatedContentScope.(CauseFilterState) -> Unit = { newState ->
    when (newState) {
        is CausesLoaded -> e(newState, interactions, listState)
        is CausesLoading -> h()
        is CausesFailed -> g(interactions.onRetryClicked)
    }
}

// Shows the label, or a spinner as tall as the label's font while loading.
fun loadingButtonLabel(
    text: String,
    textStyle: TextStyle,
): @Composable AnimatedContentScope.(Boolean) -> Unit = { isLoading ->
    when (isLoading) {
        false -> Text(text = text, textAlign = TextAlign.Center, style = textStyle)
        // The spinner's size is the font size converted from sp to dp through the current density,
        // which applies the font scale: a 16.sp style at font scale 1.2 gives a 19.2.dp spinner,
        // so it stays in step with the text it replaces.
        true -> CircularProgressIndicator(
            modifier = b_2.o(
                Modifier.size(with(LocalDensity.current) { textStyle.fontSize.toDp() }),
                1f
            ),
            strokeWidth = 2.dp,
        )
    }
}
