package uk.co.meldenia.app.ui.screens.main.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.base.DeferredActionFragment
import login.ComposeContent
import app.screen.CustomerSignInViewModel
import app.screen.NavigationAction
import android.app.AlertDialog
import app.dialogs.ActionClickListener
import uk.co.meldenia.app.R
import app.screen.SignInScreenFragmentInteractions
import app.customer.CustomerRepository2
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignInFragment : DeferredActionFragment() {
    val viewModel by viewModel<CustomerSignInViewModel>()
    /**
     * The screen's steps: NavigationAction 0 and 1 close the activities, 2 to 4 follow the actions
     * of nav_graph_sign_in (main, basic account upgrade, onboarding); the last builds the sign-out
     * dialog, as SignInDialogAction(0, this) does (that class is not in the build yet).
     */
    val callbacks = SignInScreenFragmentInteractions(
        NavigationAction(this, 0),
        NavigationAction(this, 1),
        NavigationAction(this, 2),
        NavigationAction(this, 3),
        NavigationAction(this, 4),
        { onLogoutClicked: Any?, onCancelClicked: Any? ->
            @Suppress("UNCHECKED_CAST")
            AlertDialog.Builder(activity)
                .setTitle(R.string.sign_in_dialog_title)
                .setPositiveButton(R.string.dialog_sign_in, ActionClickListener(onCancelClicked as () -> Unit, 0))
                .setNegativeButton(R.string.dialog_create_account, ActionClickListener(onLogoutClicked as () -> Unit, 1))
                .create()
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The sync starts before the view exists, so customer data can be loading while the
        // UI is built.
        (viewModel.customerRepository as CustomerRepository2).onForeground()
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ComposeContent(callbacks = callbacks)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Syncs again on every resume, so data changed on other screens is picked up on return. On
        // first display this runs right after the sync in onCreateView.
        (viewModel.customerRepository as CustomerRepository2).onForeground()
    }
}
