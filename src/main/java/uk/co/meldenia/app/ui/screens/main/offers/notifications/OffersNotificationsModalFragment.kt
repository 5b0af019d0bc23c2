/*
 * Shows a two-step notification bottom sheet: a main offers screen and a preferences screen,
 * switched by the view model's showSheetState (true means preferences). The navigation argument
 * startScreen decides three things: CUSTOMISE_NEW_TOPICS loads NEW_TOPICS instead of ALL_TOPICS,
 * either CUSTOMISE value opens straight on preferences through showSheet in onCreate, and only
 * ALL_TOPICS lets back return from preferences to the main screen. Back presses reach
 * onBackPressed both through an activity callback and through the ComposeView's key listener.
 * Permission and settings prompts come from the view model's event flow, as in
 * CustomiseNotificationModalCoopLiveFragment.
 */
package uk.co.meldenia.app.ui.screens.main.offers.notifications

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import com.google.android.material.bottomsheet.BottomSheetDialog as ConfirmDialog
import backnav.BackPressHandler
import app.notifications2.NotificationTopicsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as ModalBottomSheetFragment
import android.Manifest
import android.os.Build
import androidx.activity.addCallback
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.di.NotificationTopics
import app.events.MenuEvents
import app.notifications2.OffersNotificationsModalFragmentArgs
import app.notifications2.PromptEvent
import extensions.launchOnViewLifecycle
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import uk.co.meldenia.app.R

class OffersNotificationsModalFragment : ModalBottomSheetFragment(), BackPressHandler {

    private val tracker by lazy { get<AnalyticsState>() as AnalyticsEventTracker }
    /**
     * startScreen is read in onCreate, onViewCreated, onBackPressed and during composition, so the
     * arguments must be present from creation onward.
     */
    private val startArgs by navArgs<OffersNotificationsModalFragmentArgs>()

    /**
     * Example: CUSTOMISE_NEW_TOPICS gives NEW_TOPICS; ALL_TOPICS and CUSTOMISE_ALL_TOPICS both
     * give ALL_TOPICS.
     */
    private val viewModel: NotificationTopicsViewModel by viewModel {
        parametersOf(if (startArgs.startScreen == OffersNotificationStartScreen.CUSTOMISE_NEW_TOPICS) NotificationTopics.NEW_TOPICS else NotificationTopics.ALL_TOPICS)
    }

    /**
     * Always returns true, so every press is consumed; only when the sheet started on ALL_TOPICS
     * and preferences are showing does it go back to the main screen, otherwise nothing changes.
     */
    override fun onBackPressed(buttonPressed: Boolean): Boolean {
        if (startArgs.startScreen == OffersNotificationStartScreen.ALL_TOPICS && viewModel.showSheetState.value) {
            view?.announceForAccessibility(getString(R.string.lbl_notification))
            viewModel.hideSheet()
        }
        return true
    }

    @Composable
    fun Content(viewModel: NotificationTopicsViewModel) {
        val isLoading = viewModel.loadingStateCopy.collectAsState()
        // true selects the second (preferences) screen in AnimatedContent; false selects the main
        // screen.
        val shouldModalBeVisible = viewModel.showSheetState.collectAsState()

        // The value is passed to PreferencesScreen as its title even though that is the second
        // screen.
        val firstScreenTitle = if (startArgs.startScreen == OffersNotificationStartScreen.CUSTOMISE_NEW_TOPICS) {
            R.string.customise_additional_notification
        } else R.string.customise_notification_preferences

        Box(Modifier.background(MaterialTheme.colors.surface)) {
            AnimatedContent(
                shouldModalBeVisible.value,
                { /* 1st screen */
                    // closeModal is bound to dismiss, so the main screen closes the whole sheet
                    // rather than stepping back.
                    OffersMainNotificationScreen(
                        viewModel = viewModel,
                        closeModal = this@OffersNotificationsModalFragment::dismiss,
                    )
                },
                { /* 2nd screen*/
                    // Its back action only hides the preferences screen, which slides the main
                    // screen back in whatever startScreen was.
                    PreferencesScreen(
                        viewModel,
                        firstScreenTitle,
                        null,
                        onBackPressed = {
                            view?.announceForAccessibility(getString(R.string.screen_title_offers_and_notifications))
                            viewModel.hideSheet()
                        },
                        navigateToSignIn = {
                            dismiss() /* hide modal bottom sheet first */
                            requestAction {
                                // requestAction gets the NavController after dismiss has been
                                // called, then opens the account page.
                                NavigationShortcuts.navigateToAccountPage(it)
                            }
                        }
                    )
                }
            )
        }
        // Emitted after the Box and not inside AnimatedContent, so it does not slide with either
        // screen; both callbacks call hideLoading, and the second also closes the sheet.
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

    /**
     * Both AnimatedVisibility blocks sit in the caller's Box, so during a switch the leaving and
     * entering screens overlap while each slides. With a width of 1080 px the main screen enters
     * from 1080 and leaves toward -180 (a sixth to the left), while preferences enters from and
     * leaves toward 154 (1080 / 7 in integer division).
     */
    @Composable
    fun AnimatedContent(
        visible: Boolean,
        firstScreen: @Composable () -> Unit,
        secondScreen: @Composable () -> Unit,
    ) {
        AnimatedVisibility(
            visible = !visible,
            enter = slideInHorizontally(
                initialOffsetX = { fullWidth -> fullWidth / 1 },
            ),
            exit = slideOutHorizontally(
                targetOffsetX = { fullWidth -> -fullWidth / 6 },
            ),
        ) {
            firstScreen()
        }
        AnimatedVisibility(
            visible = visible,
            enter = slideInHorizontally(
                initialOffsetX = { fullWidth -> fullWidth / 7 },
            ),
            exit = slideOutHorizontally(
                targetOffsetX = { fullWidth -> fullWidth / 7 },
            ),
        ) {
            secondScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the first composition already reads true and opens on
        // preferences; for ALL_TOPICS the view model's current value is left unchanged.
        if (startArgs.startScreen != OffersNotificationStartScreen.ALL_TOPICS) {
            viewModel.showSheet()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
        return (super.onCreateDialog(savedInstanceState) as ConfirmDialog).apply {
            behavior.apply {
                // The sheet opens expanded, skips the collapsed step when hiding, and cannot be
                // dragged down.
                this.state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isDraggable = false
            }
        }.also {
            // Passing this fragment as LifecycleOwner ties the callback to the fragment's
            // lifecycle, so it is removed when the fragment is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this@OffersNotificationsModalFragment) { onBackPressed(true) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The Compose content gets no padding for system bars from the view itself.
            setFitsSystemWindows(false)
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                CoopLiveTheme {
                    Content(viewModel)
                }
            }
            // The handler runs once a press, on the key's release; its result is returned, so the
            // back key is consumed here as well.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // ACTION_DOWN and repeats return true, so the whole press is consumed while
                    // onBackPressed runs only once.
                    if (event.action == KeyEvent.ACTION_UP) onBackPressed(true) else true
                } else false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view only when preferences are showing, so the main offers screen does
        // not count as a preferences view.
        viewModel.clearPendingAction()
        if (viewModel.showSheetState.value) {
            tracker.analyticsRepository.dispatch(MenuEvents.NOTIFICATION_PREFERENCES_SCREEN_VIEWED)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spoken title follows the screen that is visible first: the preferences title when
        // showSheetState is true, otherwise the notification label.
        when (startArgs.startScreen) {
            OffersNotificationStartScreen.ALL_TOPICS -> {
                if (viewModel.showSheetState.value) {
                    view.announceForAccessibility(getString(R.string.screen_title_offers_and_notifications))
                } else {
                    view.announceForAccessibility(getString(R.string.lbl_notification))
                }
            }
            OffersNotificationStartScreen.CUSTOMISE_ALL_TOPICS,
            OffersNotificationStartScreen.CUSTOMISE_NEW_TOPICS -> {
                view.announceForAccessibility(getString(R.string.screen_title_offers_and_notifications))
            }
        }
        launchOnViewLifecycle {
            collectTopicsUpdates()
        }
    }

    /**
     * Runs the action at once with this fragment's NavController; it does not queue it.
     */
    private fun requestAction(action: (NavController) -> Unit) = action(findNavController())

    /** The permission prompt or the system settings, as the sheet asks; onResume then goes on. */
    private suspend fun collectTopicsUpdates(): Nothing = viewModel.eventFlowCopy.collect { event ->
        when (event) {
            // Below API 33 a permission request does nothing; OpenSettings opens this app's
            // notification settings page, named by its package name.
            PromptEvent.RequestPermission -> if (Build.VERSION.SDK_INT >= 33) requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
            PromptEvent.OpenSettings -> startActivity(android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, requireContext().packageName))
        }
    }
}
