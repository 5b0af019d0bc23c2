/*
 * Shows the account-deletion information screen in a fragment-hosted Compose view and drives the
 * deletion flow from DeleteAccountViewModel state. onCreateView collects uiState and passes it,
 * with remembered interactions, to ScreenContent, which builds a scaffold with a back bar and
 * scrolling body and adds the confirmation dialog while dialogState is Shown. While requestState
 * is Pending or Finished, a full-screen progress overlay covers the body. On Finished, a one-shot
 * effect navigates to the confirmation destination if the request succeeded, then asks the view
 * model to consume the result.
 */
package uk.co.meldenia.app.ui.screens.main.settings.deleteaccount

import app.analytics.AnalyticsEventTracker
import app.deleteaccount.DeleteAccountCallback
import app.deleteaccount.DeleteAccountDialogContent
import app.deleteaccount.DeleteAccountInteractions
import app.deleteaccount.DeleteAccountState
import app.deleteaccount.DeleteAccountViewModel
import app.deleteaccount.DeleteState
import app.deleteaccount.Finished
import app.deleteaccount.Pending
import app.deleteaccount.Shown
import app.events.ButtonEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.button.ButtonCallToAction
import app.button.CallToActionButton
import app.ui.base.DeferredActionFragment
import app.ui.components.BackPressButton
import org.koin.androidx.compose.koinViewModel
import uk.co.meldenia.app.R

/**
 * The composable members take state and interactions as parameters; only onCreateView obtains the
 * view model.
 */
class DeleteAccountFragment : DeferredActionFragment() {

    /**
     * MaterialTheme supplies the colors and typography read by header, sectionTitle and the other
     * members; the dialog is emitted after the scaffold, so it composes on top of it.
     */
    @Composable
    fun ScreenContent(
        uiState: DeleteAccountState,
        actions: DeleteAccountInteractions
    ) {
        MaterialTheme {
            actionButton(
                uiState = uiState.requestState,
                buttonTitle = stringResource(R.string.delete_account_back),
                actions = actions
            )
            // The confirmation dialog (DeleteAccountDialogContent) shows while the dialog state is Shown.
            if (uiState.dialogState is Shown) {
                // Built from this fragment, the interactions and 2, then invoked directly with the
                // current composer and 0 instead of being called as a composable function.
                DeleteAccountDialogContent(this, actions, 2).invoke(currentComposer, 0)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Ends the composition with the fragment's view lifecycle, so state collection and any
            // running LaunchedEffect stop when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val viewModel = koinViewModel<DeleteAccountViewModel>()
                // collectAsState without an initial value requires uiState to be a StateFlow; each
                // new value recomposes the screen.
                val uiState by viewModel.uiState.collectAsState()
                // Keyed on viewModel, so recompositions reuse one interactions object instead of
                // building new method references each time.
                val actions = remember(viewModel) {
                    DeleteAccountInteractions(viewModel::onConfirmClicked, viewModel::onDialogYesClicked,
                        viewModel::onDialogNoClicked, viewModel::consumeRequestStateFinished)
                }
                ScreenContent(
                    uiState = uiState,
                    actions = actions
                )
            }
        }

    /**
     * Runs on every resume, so the screen-viewed event is sent again whenever the user returns
     * here, not only on first open.
     */
    override fun onResume() {
        super.onResume()
        // The cast throws ClassCastException if analytics is any other type.
        val appAnalytics = analytics as AnalyticsEventTracker
        appAnalytics.analyticsRepository.dispatch(ButtonEvents.DELETE_ACCOUNT_INFO_SCREEN_VIEWED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.announceForAccessibility(getString(R.string.delete_account_opened))
    }

    /**
     * Its background fills the whole area and hides the body beneath. It is composed only from
     * actions, so the BackHandler is active only while a request is Pending or Finished.
     */
    @Composable
    fun header() {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.background)
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(66.dp),
                color = MaterialTheme.colors.primary,
                strokeWidth = 2.dp
            )
            Text(
                text = stringResource(R.string.delte_acc_label),
                modifier = Modifier.padding(top = 16.dp),
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.h6
            )
        }
        // Back presses are swallowed while this is shown
        BackHandler(onBack = {})
    }

    /**
     * Any DeleteState other than Pending or Finished draws nothing, which also drops a running
     * LaunchedEffect from composition.
     */
    @Composable
    fun renderState(
        uiState: DeleteState,
        actions: DeleteAccountInteractions
    ) {
        // Requested draws nothing; the overlay stays up from the request until its result is
        // consumed.
        when (uiState) {
            is Pending, is Finished -> {
                // The this. qualifier selects the member function, because the parameter named
                // actions shadows it here.
                this.actions(
                    uiState = uiState,
                    actions = actions
                )
            }

            else -> {}
        }
    }

    /**
     * renderState is emitted after the column inside the scaffold content, so the overlay is laid
     * over the text rather than below it.
     */
    @Composable
    fun body(
        modifier: Modifier,
        uiState: DeleteState,
        actions: DeleteAccountInteractions
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
        ) {
            Text(
                text = stringResource(R.string.header_to_keep_acc),
                modifier = Modifier.padding(top = 24.dp)
            )
            sectionTitle(R.string.items_to_save_label)

            bulletPoint(R.string.save_monthly_bills)
            bulletPoint(R.string.save_basket_contents)
            bulletPoint(R.string.save_product_info)
            bulletPoint(R.string.save_delivery_arr_info_msg)
            bulletPoint(R.string.save_exercise_vouchers)
            bulletPoint(R.string.save_upcoming_orders)

            sectionTitle(R.string.items_to_delete_label)
            bulletPoint(R.string.delet_other_vouchers_and_rewards)
            bulletPoint(R.string.delet_other_saves)

            sectionTitle(R.string.note_label)
            Text(
                text = stringResource(R.string.note_body_one),
                modifier = Modifier.padding(top = 16.dp)
            )
            Text(
                text = stringResource(R.string.note_body_two),
                modifier = Modifier.padding(top = 16.dp)
            )
            // Added to the next text's own 16dp top padding, this leaves 32dp before the third
            // note.
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.note_body_three),
                modifier = Modifier.padding(top = 16.dp)
            )
            Spacer(modifier = Modifier.height(28.dp))
            // stringResource is composable, so the label is resolved here before the
            // ButtonCallToAction object is built.
            val msg = stringResource(R.string.msg_delet_account_header)
            // Clicks are tracked, then go to onDeleteClicked (DeleteAccountCallback); the overlay,
            // not this button, stands in front of repeated taps during deletion.
            CallToActionButton(
                buttonCallToAction = ButtonCallToAction(msg, isEnabled = true, action = DeleteAccountCallback(this@DeleteAccountFragment, actions, 0))
            )
            Spacer(modifier = Modifier.height(48.dp))
        }
        renderState(uiState, actions)
    }

    /**
     * The scaffold's inner padding is passed to body so the scrolling content starts below the top
     * bar.
     */
    @Composable
    fun actionButton(
        uiState: DeleteState,
        buttonTitle: String,
        actions: DeleteAccountInteractions
    ) {
        Scaffold(
            modifier = Modifier.systemBarsPadding(),
            topBar = {
                BackPressButton(R.string.delete_account_back) { findNavController().navigateUp() }
            },
            content = { innerPadding ->
                body(
                    modifier = Modifier.padding(innerPadding),
                    uiState = uiState,
                    actions = actions
                )
            }
        )
    }


    /**
     * title must be a string resource id, since it is resolved through stringResource.
     */
    @Composable
    fun sectionTitle(title: Int) {
        Text(
            text = stringResource(title),
            modifier = Modifier.padding(top = 28.dp),
            style = MaterialTheme.typography.h6
        )
    }

    @Composable
    fun bulletPoint(message: Int) {
        Row(
            modifier = Modifier.padding(top = 8.dp)
        ) {
            // The fixed 20dp cell gives every message the same indent, and wrapped lines stay
            // aligned after the bullet.
            Text(
                text = "\u2022",
                modifier = Modifier.width(20.dp)
            )
            Text(
                text = stringResource(message)
            )
        }
    }

    @Composable
    fun actions(
        uiState: DeleteState,
        actions: DeleteAccountInteractions
    ) {
        // fillMaxSize makes the overlay cover the whole content area, not just the spinner and
        // label.
        Box(modifier = Modifier.fillMaxSize()) {
            header()
        }
        // Once a request finishes the app moves to the confirmation screen on success, then the
        // result is consumed (a failure is shown for a while first, see DialogRequestCoroutine).
        if (uiState is Finished) {
            // Keyed on uiState, so it runs once per Finished value and is not restarted by
            // recompositions with an equal state.
            LaunchedEffect(uiState) {
                // Only a successful result navigates; consumeRequestFinished runs in both cases,
                // after navigation.
                if (uiState.success) {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.confirmation_fragment))
                }
                actions.consumeRequestFinished()
            }
        }
    }
}
