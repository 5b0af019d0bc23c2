/*
 * Builds the wallet's card tab in a signed-in app with a Koin graph of walletModule plus test
 * bindings. These cover customer, membership card, streak and offer repositories over the rule's
 * API, a feature configuration with only Stamps enabled, and analytics with no trackers. The test
 * waits for the member's balance, card and stamp texts. It then taps the stamp card, an offer and
 * the membership card in turn, checking each destination and popping back so the next tap starts
 * from the card tab.
 */
package uk.co.meldenia.app.ui.screens.main.wallet

import analytics.Analytics
import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.customer.CustomerPreferences
import app.customer.CustomerRepository
import app.customer.CustomerRepository2
import app.di.walletModule
import app.events.AnalyticsTracker
import app.events.GlobalParametersProvider
import app.featureflags.FeatureToggles
import app.links.LinksCache
import app.moshi.MoshiFactory
import app.offer.whatsincluded.OfferViewModel
import app.offers.OfferRepository
import app.offers.OffersFlagHolder
import app.offers.OffersManager
import app.offers.RegularOffersCache
import app.offers.WalletOffersFlag
import app.repository.ApiService
import app.streaks.StreakRepository
import app.streaks.StreaksRepository
import backend.SignedInApp
import keys.AppConfig
import keys.FeatureFlags
import barcode.BarcodeGenerator
import membership.MembershipCardRepository
import membership.MembershipCardViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.binds
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import streak.storage.StreakDataSerializer
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.account.click
import uk.co.meldenia.app.ui.screens.main.account.openComposePage
import uk.co.meldenia.app.ui.screens.main.account.page
import uk.co.meldenia.app.ui.screens.main.account.waitForText
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.engine.models.links.LinkType
import uk.co.meldenia.app.ui.screens.main.stamps.StampsInfoModalFragment
import wallet.CheesecakeFlagChecker

@RunWith(RobolectricTestRunner::class)
class WalletFragmentTest {
    @get:Rule
    val app = SignedInApp()

    @Test
    fun theCardTabShowsTheMembersBalanceCardAndStampsAndOpensTheCard() {
        app.signIn()
        // The stamps are read with the app's own JSON mapper, as ApiServiceFactory reads them.
        val streaksApi = object : ApiService {
            override fun createApi(type: LinkType): Retrofit = app.api.createApi(type).let {
                Retrofit.Builder().baseUrl(it.baseUrl()).callFactory(it.callFactory())
                    .addConverterFactory(MoshiConverterFactory.create(MoshiFactory().createMoshi())).build()
            }
            override fun buildLinkClient(type: LinkType) = app.api.buildLinkClient(type)
            override fun customerApi() = app.api.customerApi()
        }
        val preferences = CustomerPreferences(app.context.getSharedPreferences("plain", Context.MODE_PRIVATE),
            app.context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
        // An AnalyticsState object with no overrides compiles only if every member has a default,
        // so it uses those defaults.
        val customers = CustomerRepository2(app.api, app.caller, preferences, object : AnalyticsState {})
        // Every flag counts as present but only Stamps is enabled, so any wallet part behind
        // another flag is off.
        val stamps = AppConfig(listOf(object : FeatureToggles {
            override fun isEnabled(feature: FeatureFlags) = feature == FeatureFlags.Stamps
            override fun hasFeature(feature: FeatureFlags) = true
        }))
        // Koin starts only after the repositories exist, because the bindings below return those
        // same instances.
        startKoin {
            androidContext(app.context)
            modules(walletModule, module {
                // binds makes this one tracker also answer requests for Analytics.
                single { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(app.session), emptyList())) } binds arrayOf(Analytics::class)
                single<CustomerRepository> { customers }
                single { preferences }
                single { MembershipCardRepository(preferences, customers) }
                single { stamps }
                single { CheesecakeFlagChecker(get()) }
                single<StreaksRepository> {
                    // Streaks are kept in a DataStore file named wallet-streaks.json in the app's
                    // datastore directory, written with StreakDataSerializer.
                    StreakRepository(streaksApi, DataStoreFactory.create(StreakDataSerializer) { app.context.dataStoreFile("wallet-streaks.json") }, app.caller)
                }
                single<OfferRepository> { OffersManager(app.api, app.caller) }
                single { RegularOffersCache(get()) }
                single { WalletOffersFlag(get()) }
                single { OffersFlagHolder() }
                single<LinksCache> { app.cache }
                viewModel { MembershipCardViewModel(BarcodeGenerator(), get()) }
                // The offer is a Koin definition parameter, so whoever asks for this view model
                // must pass the Offer with parametersOf.
                viewModel { (offer: Offer) -> OfferViewModel(offer, get()) }
            })
        }
        // host.page is the fragment shown at the nav_card destination.
        val host = openComposePage(R.id.nav_card)

        // The stand-in's member: a balance of 1000 (in pence, as the app reads xBalance), a card number and a coffee stamp card.
        val wallet = host.page as WalletFragment
        // Each waitForText must succeed in turn, so a missing text stops the test at that text.
        listOf("Rewards balance", "£10.00", "Membership card", "Collect 5 stamps", "Coffee: 2 of 5").forEach { wallet.waitForText(it) }

        // The stamp card opens the stamps info sheet with the info of its additionalInfo link.
        wallet.click("Coffee: 2 of 5")
        // Navigation to the sheet may lag the click, so the loop pumps the main looper every 20 ms
        // for up to 10 s. If it times out, single() below fails.
        val until = System.currentTimeMillis() + 10_000
        while (host.navController.currentDestination?.id != R.id.stampsInfoModalFragment && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        // single() fails when the host's child fragment manager holds no sheet or more than one.
        host.childFragmentManager.fragments.filterIsInstance<StampsInfoModalFragment>().single().waitForText("Drinks bought with a meal deal")
        // Popping returns to the card tab, so the next tap acts on the wallet and not the sheet.
        host.navController.popBackStack()

        // An offer opens its what's-included page.
        wallet.waitForText("Half price bread")
        wallet.click("Half price bread")
        // The check runs straight after click, so the navigation must be done by the time click
        // returns.
        assertEquals(R.id.whatsIncludedOfferFragment, host.navController.currentDestination?.id)
        host.navController.popBackStack()

        // The card opens the membership card screen.
        wallet.interactions.onMembershipCardClicked()
        // The callback is invoked directly rather than through a tap; idling runs any posted work
        // before the check.
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.membershipCardFragment, host.navController.currentDestination?.id)
    }
}
