/*
 * Gets a CauseSelectionViewModel for the cause id from Koin, collects its state and renders a
 * scrolling column: a back button above an AnimatedContent that transitions on each new state. The
 * back, select and website callbacks are packed into one CauseDetailsInteractions object, which
 * CauseDetailsAnimatedContent receives.
 */
package uk.co.meldenia.app.ui.screens.main.account.causes

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.causes.CauseDetailsAnimatedContent
import app.causes.CauseDetailsFragmentArgs
import app.causes.CauseDetailsFragmentInteractions
import app.causes.CauseDetailsInteractions
import app.causes.CauseSelectionViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import uk.co.meldenia.app.R

/** The details page of the cause the arguments name: a spinner until it has loaded, then the cause, which can be chosen here. */
@Composable
fun CauseDetailsFragmentContent(args: CauseDetailsFragmentArgs, interactions: CauseDetailsFragmentInteractions) {
    // Koin applies these parameters only when it creates the view model; a later call in the same
    // owner returns the existing instance.
    val viewModel = koinViewModel<CauseSelectionViewModel>(parameters = { parametersOf(args.causeId) })
    val item by viewModel.state.collectAsState()
    val uriHandler = LocalUriHandler.current
    // Rebuilt only when viewModel or interactions change, so recompositions reuse the same
    // callbacks. A null cause id or url makes the click do nothing.
    val details = remember(viewModel, interactions) {
        // Selection is launched on the view model's own scope rather than a scope remembered by
        // this composable.
        CauseDetailsInteractions(
            onBackButtonClicked = interactions.onBackPressed,
            onCauseSelectClicked = { causeId -> if (causeId != null) viewModel.getScope().launch { viewModel.setSelectedCause(causeId) } },
            onVisitWebsiteClicked = { url -> if (url != null) uriHandler.openUri(url) },
        )
    }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        TextButton(onClick = details.onBackButtonClicked) { Text(stringResource(R.string.cause_details_back)) }
        AnimatedContent(item, content = CauseDetailsAnimatedContent(Modifier, details, 16.dp))
    }
}
