package uk.co.meldenia.app.ui.screens.main.account.donate

import analytics.Analytics
import android.content.Context
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.customer.CustomerPreferences
import app.customer.CustomerRepository2
import app.events.AnalyticsTracker
import app.events.GlobalParametersProvider
import app.repository.Failure
import app.repository.Success
import backend.SignedInApp
import donate.AmountViewModel
import donation.DonateViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.account.click
import uk.co.meldenia.app.ui.screens.main.account.openComposePage
import uk.co.meldenia.app.ui.screens.main.account.page
import uk.co.meldenia.app.ui.screens.main.account.type
import uk.co.meldenia.app.ui.screens.main.account.waitForText

@RunWith(RobolectricTestRunner::class)
class DonateFragmentTest {
    @get:Rule
    val app = SignedInApp()

    @Test
    fun partOfTheBalanceIsDonatedAndAWrongAmountRefused() {
        app.server.causes.startingBalance = 1250.0 // in pence
        app.signIn()
        val context = app.context
        val preferences = CustomerPreferences(context.getSharedPreferences("plain", Context.MODE_PRIVATE),
            context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
        val customers = CustomerRepository2(app.api, app.caller, preferences, object : AnalyticsState {})
        // As the account page it is opened from: the app's start fetches the customer without the balance, the page with it.
        customers.onForeground()
        runBlocking { withTimeout(10_000) { customers.customerState.first { it.state is Success || it.state is Failure } } }
        customers.onForeground()
        runBlocking { withTimeout(10_000) { customers.customerState.first { it.resolveData?.membership?.balancePence == 1250.0 } } }
        startKoin {
            modules(module {
                single<Analytics> { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(app.session), emptyList())) }
                viewModel { DonateViewModel(app.crashReporter, customers) }
                viewModel { AmountViewModel(customers, context.resources) }
            })
        }
        val page = openComposePage(R.id.donateFragment).page
        page.waitForText("Your balance: £12.50")
        page.click("Donate part of it")
        page.type("20")
        page.waitForText("You can donate up to £12.50")
        page.type("2.505")
        page.waitForText("Enter an amount in pounds and pence, like 2.50")
        page.type("2.50")
        page.click("Continue")
        page.waitForText("You are donating £2.50 to your local cause.")
        page.click("Yes, donate")
        page.waitForText("You donated £2.50 to your local cause.")
        assertEquals(1000.0, app.server.causes.balance("100000001"), 0.0)
    }
}
