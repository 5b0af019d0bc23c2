/*
 * Declares the wallet tab's use cases and holders as singletons and builds WalletViewModel over
 * them. Because they are singles, the use cases and any data they keep are shared with every other
 * screen that resolves them, while the view model is made per owner.
 */
package app.di

import app.balance.GetQrCodeStateUseCase
import app.cooplive.GetCoopLiveBannerStateUseCase
import app.cooplive.IsCoopLiveBannerEnabledUseCase
import app.customer.CustomerPreferences
import app.customer.CustomerRepository
import app.offers.OffersRepositoryHolder2
import app.streaks.GetAndUpdateLocalStreakDataUseCase
import app.streaks.GetStreakStampStatesUseCase
import app.streaks.GetUnselectedStampsUseCase
import app.wallet.WalletViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import wallet.BalanceFetcher
import wallet.CustomerHolder
import wallet.FeatureFlagProvider

/**
 * The wallet tab: WalletViewModel and the use cases it is built from (balance, card, stamps,
 * offers, Co-op Live banner), as app.di2.DefinitionFactory kind 21 names them.
 */
val walletModule: Module = module {
    // The explicit type arguments name CustomerRepository and CustomerPreferences directly instead
    // of leaving them to inference.
    single { CustomerHolder(get<CustomerRepository>()) }
    single { BalanceFetcher(get<CustomerRepository>(), get<CustomerPreferences>()) }
    single { GetQrCodeStateUseCase(get()) }
    single { FeatureFlagProvider(get()) }
    single { GetAndUpdateLocalStreakDataUseCase(get()) }
    single { GetUnselectedStampsUseCase(get(), get()) }
    // Resources come from the Koin Android context.
    single { GetStreakStampStatesUseCase(get(), get(), androidContext().resources) }
    single { OffersRepositoryHolder2(get()) }
    single { IsCoopLiveBannerEnabledUseCase(get()) }
    single { GetCoopLiveBannerStateUseCase(get()) }
    viewModel {
        WalletViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), null)
    }
}
