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
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.bravezo.ConfirmDialog
import app.notifications2.NotificationTopicsViewModel
import app.ui.modal.ModalBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import uk.co.meldenia.app.R

/**
 * Bottom sheet that opens straight onto the notification preferences screen, with no topic
 * overview first.
 */
class CustomiseNotificationModalCoopLiveFragment: ModalBottomSheetFragment() {

    private val tracker: AnalyticsEventTracker by AnalyticsState.trackerLazy()

    private val viewModel: NotificationTopicsViewModel by viewModelFactory {
        NotificationTopicsViewModel(get(), tracker)
    }

    @Composable
    private fun Content(viewModel: NotificationTopicsViewModel) {
        val isLoading = viewModel.loadingState.collectAsState()

        Box(Modifier.background(MaterialTheme.colors.surface)) {
            PreferencesScreen(
                viewModel,
                R.string.customise_notification_preferences,
                null,
                onBackPressed = { dismiss() },
                navigateToSignIn = {
                    dismiss()
                }
            )
            // The loading overlay is drawn after the preferences screen inside the same Box, so it
            // sits on top of it.
            if (isLoading.value) {
                LoadingComponent(
                    { viewModel.hideLoading() },
                    {
                        // The second action clears the loading state before closing, so it is not
                        // left set after the sheet is dismissed.
                        viewModel.hideLoading()
                        dismiss()
                    }
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
        // The cast expects the base class to build a ConfirmDialog and throws if it builds any
        // other dialog.
        return (super.onCreateDialog(savedInstanceState) as ConfirmDialog).apply {
            behavior.apply {
                // Opens fully expanded, skips the collapsed state and cannot be dragged, so the
                // only ways out are the back and close actions.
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

    /**
     * The screen view is reported on every resume, with the topic names loaded at that moment,
     * which may be an empty list.
     */
    override fun onResume() {
        super.onResume()
        tracker.onScreenView(
            topicsShown = viewModel.topicItems.value.map { it.name }
        )
        viewModel.clearPendingAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnViewLifecycle {
            collectTopicsUpdates()
        }
    }
}
