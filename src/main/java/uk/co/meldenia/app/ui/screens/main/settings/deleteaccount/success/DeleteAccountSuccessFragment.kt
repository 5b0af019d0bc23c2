package uk.co.meldenia.app.ui.screens.main.settings.deleteaccount.success

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.ActionOnlyNavDirections
import app.account.delete.DeleteAccountSuccessInteractions
import app.account.delete.DeleteAccountViewModel
import app.analytics.AnalyticsEventTracker
import app.events.ButtonEvents
import app.ui.base.DeferredActionFragment
import com.bumptech.glide.c_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import uk.co.meldenia.app.R

/**
 * A fragment to be displayed as a confirmation of a user's account being deleted
 */
class DeleteAccountSuccessFragment : DeferredActionFragment() {
    val viewModel: DeleteAccountViewModel by viewModel()

    private fun tracker() = analytics as AnalyticsEventTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            val actions = remember {
                DeleteAccountSuccessInteractions(
                    // The email apps are offered in a chooser started from the view's context.
                    onEmailClicked = { title ->
                        tracker().analyticsRepository.dispatch(ButtonEvents.DELETE_ACCOUNT_SUCCESS_OPEN_EMAIL_CLICKED)
                        view.context.startActivity(Intent.createChooser(Intent(), title)
                            .putExtra(Intent.EXTRA_INITIAL_INTENTS, viewModel.items.toTypedArray()))
                    },
                    // Signed out, the app starts over.
                    signOut = {
                        viewModel.signOut()
                        c_2.z(this, ActionOnlyNavDirections(R.id.action_restart))
                        requireActivity().finish()
                    },
                )
            }
            renderContent(viewModel.items, actions)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning to this screen logs another view.
        tracker().analyticsRepository.dispatch(ButtonEvents.DELETE_ACCOUNT_SUCCESS_SCREEN_VIEWED)
    }

    @Composable
    fun renderContent(
        list: List<*>,
        actions: DeleteAccountSuccessInteractions,
    ) {
        MaterialTheme {
            Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(stringResource(R.string.delete_account_success_title), style = MaterialTheme.typography.h6)
                Text(stringResource(R.string.delete_account_success_body))
                // The email link shows only when an email app is installed.
                if (list.isNotEmpty()) {
                    val title = stringResource(R.string.share_chooser_title)
                    Button({ actions.onEmailClicked(title) }) { Text(stringResource(R.string.delete_account_success_open_email)) }
                }
                TextButton({
                    tracker().analyticsRepository.dispatch(ButtonEvents.DELETE_ACCOUNT_SUCCESS_CLOSE_CLICKED)
                    actions.signOut()
                }) { Text(stringResource(R.string.modal_button_close)) }
            }
        }
        // There is no way back to the deleted account's screens.
        BackHandler {}
        ObserveLifecycle(actions)
    }

    @Composable
    fun ObserveLifecycle(actions: DeleteAccountSuccessInteractions) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // The event state starts at ON_ANY once and then survives recomposition.
        val eventState = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
        // Keeps eventState in sync with the owner's lifecycle events
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event -> eventState.value = event }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
        val event = eventState.value
        // This flag is remembered across recompositions so the handler can tell whether the
        // member has left the screen (for the email app) since it showed.
        val handled = remember { mutableStateOf(false) }
        // The effect restarts whenever event changes, running the handler once per lifecycle
        // transition: back from the email app, the member is signed out.
        LaunchedEffect(actions, event) {
            when (event) {
                Lifecycle.Event.ON_STOP -> handled.value = true
                Lifecycle.Event.ON_RESUME -> if (handled.value) actions.signOut()
                else -> {}
            }
        }
    }
}
