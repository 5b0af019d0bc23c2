/*
 * Shows a cause's details in Compose, built from the navigation arguments, with an interactions
 * object whose action pops the back stack.
 */
package uk.co.meldenia.app.ui.screens.main.account.causes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.causes.CauseDetailsFragmentArgs
import app.causes.CauseDetailsFragmentInteractions

class CauseDetailsFragment : Fragment() {

    private val args: CauseDetailsFragmentArgs by navArgs()
    /**
     * The lambda looks up the NavController only when it runs, so the fragment must be attached at
     * that point.
     */
    private val interactions = CauseDetailsFragmentInteractions { findNavController().popBackStack() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view's lifecycle ends, so the content is rebuilt for
        // each new fragment view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            CauseDetailsFragmentContent(args, interactions)
        }
    }

}
