package uk.co.meldenia.app.ui.screens.main.account.causes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.G
import androidx.navigation.fragment.navArgs
import app.causes.CauseDetailsFragmentArgs
import app.causes.CauseDetailsFragmentInteractions
import app.notifications.ActionInvoker
import o0.k0_2

class CauseDetailsFragment : G() {

    private val args: CauseDetailsFragmentArgs by navArgs()
    /**
     * Interactions are created once per fragment instance and passed unchanged to each
     * composition.
     */
    private val interactions = CauseDetailsFragmentInteractions(ActionInvoker(7, this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The strategy decides when the composition is disposed relative to the fragment and view
        // lifecycle.
        setViewCompositionStrategy(k0_2.e)
        setContent {
            CauseDetailsFragmentContent(args, interactions)
        }
    }

}
