/*
 * Declares the delete account success screen's view model, which takes the Koin Android context
 * between two resolved dependencies. This DeleteAccountViewModel is app.account.delete's, a
 * different class from the one profileModule declares.
 */
package app.di

import app.account.delete.DeleteAccountViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The view models of the settings sub-screens that no other module declares: the delete account
 * success screen's (email apps, sign-out). NotificationSettingsFragment's view model,
 * NotificationPromptViewModel, is in profileModule.
 */
val notificationSettingsModule: Module = module {
    viewModel { DeleteAccountViewModel(get(), androidContext(), get()) }
}
