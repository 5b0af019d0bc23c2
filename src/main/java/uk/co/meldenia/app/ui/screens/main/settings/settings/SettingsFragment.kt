package uk.co.meldenia.app.ui.screens.main.settings.settings

import analytics.OverlayExitType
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import common.ConfirmAction
import components.ContentSurface
import events.SettingsEvents
import app.ui.base.DeferredActionFragment
import navigation.BackPressHandler
import o0.k0_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import settings.DialogConfirmButton
import settings.DialogDismissButton
import settings.DialogTitle
import settings.DismissAction
import settings.SettingsButton
import settings.SettingsContent
import settings.SettingsFooter
import settings.SettingsHeader
import settings.SettingsList
import app.ui.callbacks.SettingsViewModel
import theme.AppTheme
import java.util.ArrayList

/**
 * Settings screen built in Compose; it passes itself to the settings composables and also handles
 * system back for analytics.
 */
class SettingsFragment : DeferredActionFragment(), BackPressHandler {

    val viewModel by viewModel<SettingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition strategy decides when the Compose tree is disposed relative to the
        // fragment's lifecycle.
        setViewCompositionStrategy(k0_2.e)
        setContent {
            renderStatus(viewModel)
        }
    }

    override fun onResume() {
        // Logged on every resume, so returning from another screen counts as a fresh view of
        // settings.
        analyticsTracker().addEvent(SettingsEvents.SETTINGS_VIEWED)
        super.onResume()
    }

    override fun onBackPressed(required: Boolean): Boolean {
        // Only a required back press is tracked, as a system-back overlay exit; the press itself
        // is never consumed.
        if (required) analyticsTracker().trackOverlayType(OverlayExitType.SYSTEM_BACK)
        // Return false to allow the hosting activity to handle it.
        return false
    }

    // Root of the screen: holds the dialog visibility and the collected view model state.
    @Composable
    fun renderStatus(viewModel: SettingsViewModel) {
        // Dialog visibility is remembered across recompositions and handed down, so the content
        // can open and close it.
        val showDialog = remember { mutableStateOf(false) }
        // Collecting the state makes this composable recompose whenever the view model emits a new
        // UI state.
        val state = viewModel.uiState.collectAsState()
        AppTheme(false) {
            SettingsContent(this@SettingsFragment, state, showDialog, viewModel)
        }
    }

    @Composable
    fun renderScreen(
        modifier: Modifier,
        exitAnimation: Boolean,
        list: ArrayList<*>,
        onClickButton: () -> Unit
    ) {
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Sections render in this order: header, footer, list, button, each in its own surface
            // with 16dp spacing.
            renderHeader()
            renderFooter()
            renderList(list)
            renderButton(onClickButton)
        }
    }

    @Composable
    fun renderHeader() {
        ContentSurface {
            SettingsHeader(this@SettingsFragment)
        }
    }

    @Composable
    fun renderFooter() {
        ContentSurface {
            SettingsFooter(this@SettingsFragment)
        }
    }

    @Composable
    fun renderList(list: ArrayList<*>) {
        ContentSurface {
            SettingsList(list, this@SettingsFragment)
        }
    }

    @Composable
    fun renderButton(onClickButton: () -> Unit) {
        ContentSurface {
            SettingsButton(onClickButton)
        }
    }

    @Composable
    fun renderDialog(confirmAction: ConfirmAction, dismissAction: DismissAction) {
        AlertDialog(
            onDismissRequest = { confirmAction.dismiss() },
            confirmButton = { DialogConfirmButton(confirmAction) },
            dismissButton = { DialogDismissButton(dismissAction) },
            title = { DialogTitle() }
        )
    }

}
