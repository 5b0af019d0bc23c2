package uk.co.meldenia.app.ui.screens.main.settings.devSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import composable.ComposableBlock
import devsettings.DevSettingsContent
import devsettings.LazyHolder
import notificationsettings.SimpleAction
import platform.CompositionStrategies

/**
 * Hosts developer settings in a Compose view created on each call to onCreateView.
 */
class DevSettingsFragment : Fragment() {
    /**
     * The holder is created with the fragment, but its value is produced only on first use.
     */
    val holder = LazyHolder(SimpleAction(25, this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(CompositionStrategies.defaultStrategy)
        val content = DevSettingsContent(0, this)
        view.setContent(ComposableBlock(content, true, 28818365))
        return view
    }
}
