/*
 * Declares the view models of the app's screens, each resolving its dependencies from the other
 * modules by type. Most take no parameters. CauseSelectionViewModel takes its first argument from
 * the caller. NotificationTopicsViewModel reads a NotificationTopics from its parameters and uses
 * it as the qualifier of its TopicsProvider: NEW_TOPICS gives serviceModule's NewTopicsProvider
 * and ALL_TOPICS gives its AllTopicsProvider. Its PushNotificationDependencies and
 * PushNotificationHolder are made new for each instance rather than shared.
 */
package app.di

import app.actions.StreakViewModel
import app.auth.AuthViewModel
import app.auth.SignOutViewModel
import app.login.initial.InitialLoginViewModel
import auth.AuthManager
import auth.HttpClient
import client.mobile.app.core.ui.screens.splash.SplashViewModel
import app.cause.CausesViewModel
import app.causes.CauseDetailsViewModel
import app.causes.CauseSelectionViewModel
import app.deleteaccount.DeleteAccountViewModel
import app.di.NotificationTopics
import app.home.HomeViewModel
import app.notifications.NotificationPromptViewModel
import app.notifications2.NotificationTopicsViewModel
import app.notifications2.PushNotificationDependencies
import app.notifications2.PushNotificationHolder
import org.koin.core.qualifier.named
import app.offers.completion.OffersCompletionViewModel
import membership.MembershipCardViewModel
import offersrouting.OffersRoutingViewModel
import uk.co.meldenia.app.ui.screens.main.account.donate.donateInfo.DonateInfoViewModel
import uk.co.meldenia.app.ui.screens.main.account.totaliser.TotaliserInfoViewModel
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import uk.co.meldenia.app.ui.screens.main.main.MainActivityViewModel

/**
 * The screens' view models. Their module body in the tree, app.causes.ModuleSetup kind 12, is out of
 * the build (see coreModule); these are the view models of the built screens, built as the definition
 * bodies in app.di2 build them.
 */
val profileModule: Module = module {
    // Resolves HttpClient and casts it to AuthManager, so whatever is bound as HttpClient must
    // also be an AuthManager.
    viewModel { SplashViewModel(get<HttpClient>() as AuthManager) }
    viewModel { MainActivityViewModel(get(), get(), get(), get(), get()) }
    viewModel { AuthViewModel(get()) }
    viewModel { SignOutViewModel(get(), get()) }
    viewModel { InitialLoginViewModel(get(), null) }
    viewModel { HomeViewModel(get(), get(), get(), get(), null) }
    viewModel { MembershipCardViewModel(get(), get()) }
    // This is app.deleteaccount's view model; notificationSettingsModule declares
    // app.account.delete's, a separate class.
    viewModel { DeleteAccountViewModel(get(), get()) }
    viewModel { CausesViewModel(get(), get(), get(), get()) }
    viewModel { CauseDetailsViewModel(get()) }
    // The first argument is the caller's parameter, and the other four are resolved.
    viewModel { params -> CauseSelectionViewModel(params.get(), get(), get(), get(), get()) }
    viewModel { TotaliserInfoViewModel(get()) }
    viewModel { DonateInfoViewModel(get()) }
    viewModel { OffersRoutingViewModel(get()) }
    viewModel { OffersCompletionViewModel(get(), get(), get(), get()) }
    viewModel { StreakViewModel(get(), get()) }
    viewModel { NotificationPromptViewModel(get(), get(), get()) }
    // The sheet names the topics (all, or only the new ones) whose provider it lists.
    viewModel { params ->
        NotificationTopicsViewModel(get(), PushNotificationDependencies(get()), PushNotificationHolder(get()), get(),
            get(named(params.get<NotificationTopics>())), get(), null, get())
    }
}
