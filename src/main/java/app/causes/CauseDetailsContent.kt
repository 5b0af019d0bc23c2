/*
 * Draws the cause details page in two forms: a centred spinner while loading, and a column of the
 * loaded cause's texts and controls. Clicks leave only through CauseDetailsInteractions; choosing
 * passes the cause id and the website button passes the URL.
 */
package app.causes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.cause2.SelectionState
import uk.co.meldenia.app.R

/** The details page while its cause loads (CauseDetailsAnimatedContent's Loading). */
@Composable
fun CauseDetailsLoading(modifier: Modifier) {
    // fillMaxWidth with centre alignment keeps the spinner horizontally centred however the
    // caller's modifier sizes the page.
    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** The loaded cause: its texts, the button that chooses it (or how far choosing it has gone) and its website. */
@Composable
fun CauseDetailsLoaded(state: Loaded, interactions: CauseDetailsInteractions, modifier: Modifier, padding: Dp) {
    val cause = state.cause
    Column(modifier.padding(horizontal = padding)) {
        Text(cause.name)
        Text(stringResource(R.string.cause_category, cause.categoryText))
        Text(cause.about)
        Text(cause.projectSummary)
        // The error line sits above the choose control. CauseChooseControl shows its button for
        // ERROR just as for UNSELECTED, so a failed choice can be tried again from the same
        // button.
        if (state.causeSelectionState == SelectionState.ERROR) Text(stringResource(R.string.cause_choose_failed))
        CauseChooseControl(state.causeSelectionState, cause.name, Modifier) { interactions.onCauseSelectClicked(cause.id) }
        // A null website draws no button at all.
        cause.website?.let { url ->
            TextButton(onClick = { interactions.onVisitWebsiteClicked(url) }) { Text(stringResource(R.string.cause_visit_website)) }
        }
    }
}
