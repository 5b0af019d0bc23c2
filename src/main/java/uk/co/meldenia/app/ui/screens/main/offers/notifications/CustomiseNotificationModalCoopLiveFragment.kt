/*
 * Shows the notification preferences screen for all topics in a bottom sheet that opens fully
 * expanded and cannot be dragged. The Compose tree reads the shared NotificationTopicsViewModel's
 * loading state and passes its back and sign-in actions, which both dismiss the sheet. Once the
 * view exists, a coroutine collects the view model's prompt events and turns them into a
 * permission request or a jump to system settings. Each resume logs a screen-view event and calls
 * clearPendingAction on the view model.
 */
package uk.co.meldenia.app.ui.screens.main.offers.notifications

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import com.google.android.material.bottomsheet.BottomSheetDialog as ConfirmDialog
import app.notifications2.NotificationTopicsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as ModalBottomSheetFragment
import android.Manifest
import android.os.Build
import app.di.NotificationTopics
import app.events.MenuEvents
import app.notifications2.PromptEvent
import extensions.launchOnViewLifecycle
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import uk.co.meldenia.app.R

class CustomiseNotificationModalCoopLiveFragment: ModalBottomSheetFragment() {

    /**
     * Resolved from Koin on first use; the cast throws ClassCastException if the bound
     * AnalyticsState is not an AnalyticsEventTracker.
     */
    private val tracker by lazy { get<AnalyticsState>() as AnalyticsEventTracker }

    /**
     * This sheet always passes ALL_TOPICS, unlike OffersNotificationsModalFragment, which picks
     * the topic set from its start argument.
     */
    val viewModel: NotificationTopicsViewModel by viewModel { parametersOf(NotificationTopics.ALL_TOPICS) }

    @Composable
    private fun Content(viewModel: NotificationTopicsViewModel) {
        // Reading the State's value recomposes Content each time the loading flow emits.
        val isLoading = viewModel.loadingStateCopy.collectAsState()

        Box(Modifier.background(MaterialTheme.colors.surface)) {
            PreferencesScreen(
                viewModel,
                R.string.customise_notification_preferences,
                null,
                onBackPressed = { dismiss() },
                navigateToSignIn = {
                    dismiss()
                    NavigationShortcuts.navigateToAccountPage(findNavController())
                }
            )
            // LoadingComponent is emitted after PreferencesScreen in the same Box, so it is drawn
            // on top of it; both of its callbacks call hideLoading, and the second also closes the
            // sheet.
            if (isLoading.value) {
                LoadingComponent(
                    { viewModel.hideLoading() },
                    {
                        viewModel.hideLoading()
                        dismiss()
                    }
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
        // The cast to BottomSheetDialog gives access to behavior: the sheet starts expanded, skips
        // the collapsed step when hiding, and cannot be dragged down by the user.
        return (super.onCreateDialog(savedInstanceState) as ConfirmDialog).apply {
            behavior.apply {
                this.state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isDraggable = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        view?.announceForAccessibility(getString(R.string.screen_title_offers_and_notifications))
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                CoopLiveTheme {
                    Content(viewModel)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the permission dialog or the settings
        // screen.
        tracker.analyticsRepository.dispatch(MenuEvents.NOTIFICATION_PREFERENCES_SCREEN_VIEWED)
        viewModel.clearPendingAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // collectTopicsUpdates returns Nothing, so it ends only when this coroutine is cancelled
        // or an exception is thrown.
        launchOnViewLifecycle {
            collectTopicsUpdates()
        }
    }

    /** The permission prompt or the system settings, as the sheet asks; onResume then goes on. */
    private suspend fun collectTopicsUpdates(): Nothing = viewModel.eventFlowCopy.collect { event ->
        when (event) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33; on older versions this
            // event does nothing.
            PromptEvent.RequestPermission -> if (Build.VERSION.SDK_INT >= 33) requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
            PromptEvent.OpenSettings -> startActivity(android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, requireContext().packageName))
        }
    }
}
