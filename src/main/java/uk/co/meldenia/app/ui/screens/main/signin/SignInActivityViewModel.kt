package uk.co.meldenia.app.ui.screens.main.signin

import androidx.lifecycle.ViewModel

/** SignInActivity's view model; the screen's state is held by SignInFragment's CustomerSignInViewModel. */
class SignInActivityViewModel : ViewModel()
