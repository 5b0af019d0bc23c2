package uk.co.meldenia.app.ui.screens.main.account.causes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.causes.CauseDetailsFragmentArgs
import app.causes.CauseDetailsFragmentInteractions
import app.causes.CauseSelectionViewModel
import app.causes.Loaded
import app.causes.Loading
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import uk.co.meldenia.app.R

/** The details page of the cause the arguments name; until it has loaded only the back button shows. */
@Composable
fun CauseDetailsFragmentContent(args: CauseDetailsFragmentArgs, interactions: CauseDetailsFragmentInteractions) {
    val viewModel = koinViewModel<CauseSelectionViewModel>(parameters = { parametersOf(args.causeId) })
    val item by viewModel.state.collectAsState()
    Column(Modifier.verticalScroll(rememberScrollState())) {
        TextButton(onClick = interactions.onBackPressed) { Text(stringResource(R.string.cause_details_back)) }
        when (val state = item) {
            is Loading -> Unit
            is Loaded -> {
                Text(state.cause.name)
                Text(stringResource(R.string.cause_category, state.cause.categoryText))
                Text(state.cause.about)
                Text(state.cause.projectSummary)
            }
        }
    }
}
