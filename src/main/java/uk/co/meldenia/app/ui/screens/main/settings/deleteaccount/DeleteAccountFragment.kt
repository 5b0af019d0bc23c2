package uk.co.meldenia.app.ui.screens.main.settings.deleteaccount

import accountdeletion.DeleteAccountActions
import accountdeletion.DeleteAccountUiState
import accountdeletion.DeletionIdle
import accountdeletion.DeletionInProgress
import accountdeletion.DeletionState
import analytics.AppAnalytics
import analyticsevents.DeleteAccountScreenEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import base.BaseComposeFragment
import button.ButtonModel
import components.PrimaryButton
import theme.AppTheme
import theme.OverlayContainer
import uk.co.meldenia.app.R

class DeleteAccountFragment : BaseComposeFragment() {

    @Composable
    fun ScreenContent(
        uiState: DeleteAccountUiState,
        actions: DeleteAccountActions
    ) {
        AppTheme(false) {
            actionButton(
                uiState = uiState.deletionState,
                buttonTitle = uiState.title,
                actions = actions
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition only when the view tree's lifecycle is destroyed, so it
            // lives and dies with the fragment's view rather than with window attach and detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ScreenContent(
                    uiState = uiState,
                    actions = actions
                )
            }
        }

    override fun onResume() {
        super.onResume()
        // The cast throws ClassCastException if analytics() returns any other type.
        val appAnalytics = analytics() as AppAnalytics
        // Placed in onResume, so the screen event fires on every return to this screen, not just
        // on first creation.
        appAnalytics.tracker.track(DeleteAccountScreenEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per view creation, so a configuration change that rebuilds the view announces
        // again.
        view.announceForAccessibility(getString(2132017763))
    }

    @Composable
    fun header() {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.background)
        ) {
            // The spinner has no progress value, so it spins indefinitely until the state leaves
            // DeletionInProgress.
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

    @Composable
    fun renderState(
        uiState: DeletionState,
        actions: DeleteAccountActions
    ) {
        // Every DeletionState subtype handled here must be listed, because a when with no else
        // draws nothing for any other value.
        when (uiState) {
            is DeletionInProgress -> {
                // The qualifier is needed because the parameter named actions shadows the
                // composable member of the same name.
                this.actions(
                    actions = actions
                )
            }

            is DeletionIdle -> {}
        }
    }

    @Composable
    fun body(
        modifier: Modifier,
        uiState: DeletionState,
        actions: DeleteAccountActions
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
            // Each sectionTitle adds 28dp above itself, separating the groups more than the 8dp
            // between bullets.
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
            // This spacer stacks with the next Text's top padding, giving a 32dp gap (16 + 16)
            // instead of the 16dp between the earlier notes.
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.note_body_three),
                modifier = Modifier.padding(top = 16.dp)
            )
            // Space above the delete button, with 48dp below it so the button can scroll clear of
            // the bottom edge.
            Spacer(modifier = Modifier.height(28.dp))
            val msg = stringResource(R.string.msg_delet_account_header)
            // Clicks go straight to onDeleteAccountClicked; the overlay, not this button, stands
            // in front of repeated taps during deletion.
            PrimaryButton(
                model = ButtonModel(msg, true) { actions.onDeleteAccountClicked() }
            )
            Spacer(modifier = Modifier.height(48.dp))
        }
        // Drawn after the Column so that, while deletion runs, the overlay composes on top of the
        // scrolling body instead of replacing it.
        renderState(uiState, actions)
    }

    @Composable
    fun actionButton(
        uiState: DeletionState,
        buttonTitle: String,
        actions: DeleteAccountActions
    ) {
        // systemBarsPadding keeps the top bar and body out from under the status and navigation
        // bars.
        Scaffold(
            modifier = Modifier.systemBarsPadding(),
            topBar = {
                TopBar()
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
        actions: DeleteAccountActions
    ) {
        OverlayContainer {
            header()
        }
    }
}
