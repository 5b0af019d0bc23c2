/*
 * Builds the settings screen as a Compose view inside a fragment and reports user actions to
 * analytics. The composition starts at renderStatus, which gathers the view model's state and the
 * sign-out dialog flag, then lays out a scrolling column of surfaced sections, with the settings
 * list taken from that state. The sign-out button only records the tap and raises the dialog;
 * signing out, restarting and finishing the activity all happen in the dialog's confirm handler.
 * Every analytics call goes through tracker().
 */
package uk.co.meldenia.app.ui.screens.main.settings.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.ActionOnlyNavDirections
import app.analytics.AnalyticsEventTracker
import app.analytics.ContentType
import app.events.BannerEvents
import app.ui.base.DeferredActionFragment
import app.ui.callbacks.SettingsDispatchContent
import app.ui.callbacks.SettingsFooterContent
import app.ui.callbacks.SettingsOptionsContent
import app.ui.callbacks.SettingsSectionContent
import app.ui.components.ContentSurface
import app.ui.components.TextActionButton
import backnav.BackPressHandler
import com.bumptech.glide.c_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.callbacks.SettingsViewModel
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.SettingItem
import web.OpenUrl

class SettingsFragment : DeferredActionFragment(), BackPressHandler {

    val viewModel by viewModel<SettingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than on
        // detach, so the UI lives exactly as long as the fragment view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Kind 1 renders the status from the view model (renderStatus).
            SettingsDispatchContent(this@SettingsFragment, 1).invoke(currentComposer, 0)
        }
    }

    override fun onResume() {
        // Dispatched on every resume, including returns from other screens, so the event counts
        // visits rather than creations.
        tracker().analyticsRepository.dispatch(BannerEvents.MEMBERSHIP_SETTINGS_VIEWED)
        super.onResume()
    }

    override fun onBackPressed(required: Boolean): Boolean {
        // The back press is tracked only when required is true; either way the fragment reports it
        // as not consumed.
        if (required) tracker().trackOverlayType(ContentType.SYSTEM_BACK)
        // Return false to allow the hosting activity to handle it.
        return false
    }

    /**
     * Throws ClassCastException if analytics is not an AnalyticsEventTracker, and every tracking
     * call in this fragment depends on this cast.
     */
    private fun tracker() = analytics as AnalyticsEventTracker

    /** An extra option from remote config: tracked, then its page opens. */
    fun openAdditionalOption(option: SettingItem.AdditionalRemoteConfigOption) {
        // Tracking comes first, before c_2.z receives an OpenUrl built from option.uri.
        tracker().trackSettingItem(option)
        c_2.z(this, OpenUrl(option.uri))
    }

    // Root of the screen: holds the dialog visibility and the collected view model state.
    @Composable
    fun renderStatus(viewModel: SettingsViewModel) {
        // Plain remember keeps the flag across recompositions only, so a recreated view starts
        // with the dialog closed.
        val showDialog = remember { mutableStateOf(false) }
        // Subscribes to the view model's state; each new value recomposes the screen with the new
        // items.
        val state = viewModel.state.collectAsState()
        MaterialTheme {
            // The same dispatcher as the content, with kind 0, supplies the top bar.
            Scaffold(topBar = { SettingsDispatchContent(this, 0).invoke(currentComposer, 0) }) { padding ->
                renderScreen(Modifier.padding(padding), false, state.value.items) {
                    tracker().trackSettingItem(SettingItem.SignOut)
                    showDialog.value = true
                }
            }
            // The dialog is in the composition only while the flag is true, so any handler that
            // clears it removes the dialog.
            if (showDialog.value) renderDialog(showDialog, viewModel)
        }
    }

    @Composable
    fun renderScreen(
        modifier: Modifier,
        exitAnimation: Boolean,
        list: ArrayList<*>,
        onClickButton: () -> Unit
    ) {
        // Scrolling is applied before padding, so the 16 dp inset scrolls with the content, and
        // spacedBy puts 16 dp between the four sections, which appear in call order from top to
        // bottom.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            renderHeader()
            renderFooter()
            renderList(list)
            renderButton(onClickButton)
        }
    }

    @Composable
    fun renderHeader() {
        ContentSurface {
            Column { SettingsSectionContent(this@SettingsFragment).invoke(currentComposer, 0) }
        }
    }

    @Composable
    fun renderFooter() {
        ContentSurface {
            Column { SettingsFooterContent(this@SettingsFragment).invoke(currentComposer, 0) }
        }
    }

    @Composable
    fun renderList(list: ArrayList<*>) {
        ContentSurface {
            Column { SettingsOptionsContent(list, this@SettingsFragment).invoke(currentComposer, 0) }
        }
    }

    @Composable
    fun renderButton(onClickButton: () -> Unit) {
        ContentSurface {
            TextActionButton(stringResource(R.string.settings_sign_out), onClickButton, null)
        }
    }

    /** The sign-out confirmation: yes signs out and starts the app over, no closes the dialog. */
    @Composable
    fun renderDialog(showDialog: MutableState<Boolean>, viewModel: SettingsViewModel) {
        // Dismissing by tapping outside or pressing back closes the dialog without an analytics
        // event. Confirm runs in a fixed order: event, hide, onSignOut on the view model, c_2.z
        // with the restart action, then finishing the hosting activity.
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    tracker().analyticsRepository.dispatch(BannerEvents.SIGN_OUT_CONFIRMATION_YES_CLICKED)
                    showDialog.value = false
                    viewModel.onSignOut()
                    c_2.z(this, ActionOnlyNavDirections(R.id.action_restart))
                    requireActivity().finish()
                }) { Text(stringResource(R.string.settings_sign_out_confirm)) }
            },
            dismissButton = {
                TextButton(onClick = {
                    tracker().analyticsRepository.dispatch(BannerEvents.SIGN_OUT_CONFIRMATION_NO_CLICKED)
                    showDialog.value = false
                }) { Text(stringResource(R.string.settings_sign_out_cancel)) }
            },
            title = { Text(stringResource(R.string.settings_sign_out_dialog_title)) }
        )
    }

}
