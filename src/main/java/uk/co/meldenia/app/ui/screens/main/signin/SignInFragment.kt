package uk.co.meldenia.app.ui.screens.main.signin

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import app.ui.base.DeferredActionFragment
import login.ComposeContent
import app.screen.CustomerSignInViewModel
import app.screen.SignInScreenFragmentInteractions
import o0.k0_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import uk.co.meldenia.app.R

class SignInFragment : DeferredActionFragment() {
    val viewModel by viewModel<CustomerSignInViewModel>()
    /**
     * Each callback moves from the sign-in home to one sign-in path; the last navigates to a
     * deep-link URL.
     */
    val callbacks = SignInScreenFragmentInteractions(
        { findNavController().navigate(R.id.action_signInHomeFragment_to_signInPasswordFragment) },
        { findNavController().navigate(R.id.action_signInHomeFragment_to_signInEmailFragment) },
        { findNavController().navigate(R.id.action_signInHomeFragment_to_customerSignInFullRegisterFragment) },
        { findNavController().navigate(R.id.action_signInHomeFragment_to_customerPostcodeActivity) },
        { findNavController().navigate(R.id.action_signInHomeFragment_to_postcodeCaptureFragment) },
        { url: String -> findNavController().navigate(Uri.parse(url)) }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Sync and refresh start before the view exists, so customer data can be loading while the
        // UI is built.
        viewModel.customerRepository.performSync()
        viewModel.customerRepository.refresh()
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(k0_2.e)
            setContent {
                ComposeContent(callbacks = callbacks)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Syncs again on every resume, so data changed on other screens is picked up on return. On
        // first display this runs right after the sync in onCreateView.
        viewModel.customerRepository.performSync()
    }
}
