package uk.co.meldenia.app.ui.screens.main.settings.devSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.devsettings.DevSettingsFragmentInteractions
import app.devsettings.DevSettingsNavHost

/**
 * Hosts developer settings in a Compose view created on each call to onCreateView.
 */
class DevSettingsFragment : Fragment() {
    /**
     * The holder is created with the fragment, but its value is produced only on first use.
     */
    val holder = lazy { DevSettingsFragmentInteractions(onBackClicked = { findNavController().navigateUp() }) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent { DevSettingsNavHost(holder.value) }
        return view
    }
}
