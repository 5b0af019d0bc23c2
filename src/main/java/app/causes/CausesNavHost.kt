/*
 * Hosts the causes flow in a navigation graph where the list is the start destination and the
 * filter opens as a modal sheet over it. Each destination gets its own view model from Koin. Each
 * one combines the caller's CauseListFragmentInteractions with calls on that view model into the
 * screen's interaction object. On apply or show-all, the sheet launches the matching collector in
 * its view model's scope and then pops itself. Both screens redraw from their view model's
 * uiState.
 */
package app.causes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.cause2.SelectionState
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.bottomSheet
import com.google.accompanist.systemuicontroller.SystemUiController
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.Cause

/** The graph of the causes screen: the cause list, and the filter as a bottom sheet over it. */
@OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
@Composable
internal fun CausesNavHost(
    bottomSheetNavigator: BottomSheetNavigator,
    systemUiController: SystemUiController,
    navController: NavHostController,
    interactions: CauseListFragmentInteractions,
) {
    // The colour is read here because MaterialTheme can only be read during composition. The
    // SideEffect then applies it after every successful recomposition.
    val statusBarColor = MaterialTheme.colors.primaryVariant
    SideEffect { systemUiController.setStatusBarColor(statusBarColor) }
    // The NavHost sits inside ModalBottomSheetLayout so that bottomSheet destinations have a sheet
    // to appear in.
    ModalBottomSheetLayout(bottomSheetNavigator) {
        // The route names the graph itself; CAUSE_LIST is the first screen shown.
        NavHost(navController, startDestination = CAUSE_LIST, route = "causes") {
            composable(CAUSE_LIST) {
                val viewModel = koinViewModel<CauseFilterViewModel2>()
                // Filter tells the caller first and then opens the sheet. Choose ignores the row
                // position and casts the row's cause to Cause, so a row holding anything else
                // throws. onShowCauseList does nothing here.
                val listInteractions = CausesListInteractions(
                    onBackClicked = interactions.onBackPressed,
                    onInfoClicked = interactions.onInfoClicked,
                    onFilterClicked = {
                        interactions.onFilterClicked()
                        navController.navigate(CAUSE_FILTER)
                    },
                    onChooseCauseClicked = { cause, _ -> viewModel.selectCause(cause as Cause) },
                    onFindOutMoreCauseClicked = { cause, _ -> interactions.onFindOutMoreCauseClicked(cause as Cause) },
                    onRetryClicked = viewModel::refresh,
                    onShowCauseList = {},
                )
                // collectAsState recomposes this destination on each new state, and the delegate
                // reads the latest one.
                val state by viewModel.uiState.collectAsState()
                CauseListScreen(state, listInteractions)
            }
            bottomSheet(CAUSE_FILTER) {
                val viewModel = koinViewModel<CauseFilterViewModel>()
                // Closing pops the sheet entry, which reveals the list beneath it.
                val close: () -> Unit = { navController.popBackStack() }
                // Reset and category taps only write selectedCategoryState; nothing reaches the
                // list until a see-causes button is pressed. Those buttons launch without waiting,
                // so close runs at once while the collector runs in the view model's scope.
                val filterInteractions = CauseFilterScreenInteractions(
                    onCloseClicked = close,
                    onFilterResetClicked = { viewModel.selectedCategoryState.value = null },
                    onFilterCategoryClicked = { viewModel.selectedCategoryState.value = it },
                    onSeeTheseCausesClicked = {
                        viewModel.scope.launch { SelectedCategoryCollector(viewModel)() }
                        close()
                    },
                    onSeeAllCausesClicked = {
                        viewModel.scope.launch { ClearSelectionCollector(viewModel)() }
                        close()
                    },
                    onRetryClicked = { viewModel.scope.launch { RefreshCauses(viewModel)() } },
                )
                val state by viewModel.uiState.collectAsState()
                CauseFilterSheet(state, filterInteractions)
            }
        }
    }
}

/**
 * These route strings must match between the destinations, startDestination and navigate.
 */
private const val CAUSE_LIST = "cause_list_screen"
private const val CAUSE_FILTER = "cause_filter_screen"

/** The causes under the applied filter, each with its choose and find-out-more buttons. */
@Composable
private fun CauseListScreen(state: CauseFilterState, interactions: CausesListInteractions) {
    // The top row of back, info and filter buttons stays in place whatever the state.
    Column(Modifier.fillMaxSize()) {
        Row {
            TextButton(onClick = interactions.onBackClicked) { Text(stringResource(R.string.cause_details_back)) }
            TextButton(onClick = interactions.onInfoClicked) { Text(stringResource(R.string.icon_label_info)) }
            TextButton(onClick = interactions.onFilterClicked) { Text(stringResource(R.string.cause_filter_button)) }
        }
        Text(stringResource(R.string.causes_list_heading), Modifier.padding(16.dp, 0.dp), style = MaterialTheme.typography.h6)
        // A null category means no filter and shows the all-causes status; otherwise the applied
        // category's name is filled into the text.
        val filter = state.filterCategory
        Text(
            if (filter == null) stringResource(R.string.cause_filter_status_all) else stringResource(R.string.cause_filter_applied, filter.name),
            Modifier.padding(16.dp, 4.dp),
        )
        // The filter status is drawn before this check, so it also shows above the loading and
        // error states.
        when (state) {
            is LoadingState -> Text(stringResource(R.string.status_loading), Modifier.padding(16.dp))
            is ErrorState -> Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.causes_error_message))
                TextButton(onClick = interactions.onRetryClicked) { Text(stringResource(R.string.content_empty_action)) }
            }
            is CausesList -> {
                // A selection error adds one message above the rows, and the causes still show
                // beneath it.
                if (state.error != null) Text(stringResource(R.string.cause_choose_failed), Modifier.padding(16.dp, 4.dp))
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    // Each row keeps its index, which goes back to the interactions together with
                    // the cause.
                    state.causes.forEachIndexed { position, item -> CauseRow(item, position, interactions) }
                }
            }
        }
    }
}

/**
 * One cause row with its name, category, choose control and find-out-more button; both clicks pass
 * the cause and its row position.
 */
@Composable
private fun CauseRow(item: CauseWithSelectedState, position: Int, interactions: CausesListInteractions) {
    val cause = item.cause
    Column(Modifier.padding(16.dp, 8.dp)) {
        Text(cause.name, style = MaterialTheme.typography.subtitle1)
        Text(stringResource(R.string.cause_category, cause.category.name))
        Row {
            CauseChooseControl(item.selectionState, cause.name, Modifier.padding(8.dp)) { interactions.onChooseCauseClicked(cause, position) }
            TextButton(onClick = { interactions.onFindOutMoreCauseClicked(cause, position) }) {
                Text(stringResource(R.string.cause_find_out_more))
            }
        }
    }
}

/** A cause's choosing: chosen or being chosen (a text in [textModifier]), else the button that chooses it. */
@Composable
internal fun CauseChooseControl(state: SelectionState?, causeName: String, textModifier: Modifier, onChoose: () -> Unit) {
    // Only SELECTED and SELECTING hide the button. UNSELECTED, ERROR and a null state all show it,
    // with the cause name filled into its label.
    when (state) {
        SelectionState.SELECTED -> Text(stringResource(R.string.cause_chosen), textModifier)
        SelectionState.SELECTING -> Text(stringResource(R.string.cause_choosing), textModifier)
        else -> TextButton(onClick = onChoose) { Text(stringResource(R.string.cause_choose, causeName)) }
    }
}

/** The filter categories; the chosen one is marked, and the buttons apply it or show all causes. */
@Composable
private fun CauseFilterSheet(state: CauseCategoriesState, interactions: CauseFilterScreenInteractions) {
    Column(Modifier.padding(16.dp)) {
        Row {
            Text(stringResource(R.string.cause_filter_heading), style = MaterialTheme.typography.h6)
            TextButton(onClick = interactions.onCloseClicked) { Text(stringResource(R.string.modal_button_close)) }
        }
        // Categories are drawn only once loaded; a failed load shows just a retry button, which
        // launches RefreshCauses.
        when (state) {
            is CauseCategoriesLoading -> Text(stringResource(R.string.status_loading))
            is CauseCategoriesFailed -> TextButton(onClick = interactions.onRetryClicked) {
                Text(stringResource(R.string.content_empty_action))
            }
            is CauseCategoriesLoaded -> {
                state.categories.forEach { category ->
                    TextButton(onClick = { interactions.onFilterCategoryClicked(category) }) {
                        // The chosen row is found by equals against state.selected.
                        Text(if (category == state.selected) stringResource(R.string.cause_filter_chosen, category.name) else category.name)
                    }
                }
                // Reset only clears the selection and leaves the sheet open; the two see buttons
                // also close it.
                Row {
                    TextButton(onClick = interactions.onFilterResetClicked) { Text(stringResource(R.string.cause_filter_reset)) }
                    TextButton(onClick = interactions.onSeeTheseCausesClicked) { Text(stringResource(R.string.cause_filter_see_causes)) }
                    TextButton(onClick = interactions.onSeeAllCausesClicked) { Text(stringResource(R.string.cause_filter_see_all)) }
                }
            }
        }
    }
}
