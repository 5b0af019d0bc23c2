/*
 * Declares the sign-in hub's view models: the activity's, built with no dependencies, and the
 * customer sign-in one, built with three.
 */
package app.di

import app.screen.CustomerSignInViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import uk.co.meldenia.app.ui.screens.main.signin.SignInActivityViewModel

/** The customer sign-in hub (SignInActivity, SignInFragment). */
val signInModule = module {
    viewModel { SignInActivityViewModel() }
    viewModel { CustomerSignInViewModel(get(), get(), get()) }
}
