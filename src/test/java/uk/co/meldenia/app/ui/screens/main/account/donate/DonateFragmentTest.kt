/*
 * Runs the donate flow twice: once on the Compose donate page, and once through the view-based
 * landing, form, confirmation and completion fragments, each against a server seeded with a
 * balance in pence. startDonateScreens signs in, builds the customer repository, waits for its
 * first fetch and registers the donate view models with Koin over that one repository. Each test
 * then tries an over-limit amount, a malformed one and a valid one, confirms, and checks the
 * balance left on the server.
 */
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
import donatelanding.DonateLandingViewModelImpl
import donateform.DonateFormViewModelImpl
import donation.DonateViewModel
import org.robolectric.shadows.ShadowLooper
import uk.co.meldenia.app.ui.screens.main.account.donate.completion.DonateCompletionFragment
import uk.co.meldenia.app.ui.screens.main.account.donate.confirmation.DonateConfirmationFragment
import uk.co.meldenia.app.ui.screens.main.account.donate.donateForm.DonateFormFragment
import uk.co.meldenia.app.ui.screens.main.account.donate.landing.DonateLandingFragment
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
    /**
     * JUnit creates a new instance for each test, so each test gets its own SignedInApp rule.
     */
    @get:Rule
    val app = SignedInApp()

    /** Signs the member in with [balance] to donate and starts Koin with the donate screens' view models, as causesModule and causeViewsModule join them. */
    private fun startDonateScreens(balance: Double): CustomerRepository2 {
        app.server.causes.startingBalance = balance // in pence
        app.signIn()
        val context = app.context
        val preferences = CustomerPreferences(context.getSharedPreferences("plain", Context.MODE_PRIVATE),
            context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
        // The AnalyticsState object overrides nothing, so only the interface's default members
        // answer it.
        val customers = CustomerRepository2(app.api, app.caller, preferences, object : AnalyticsState {})
        // As the Card tab they are opened from: its refresh is the first, which fetches the customer without the balance.
        customers.onForeground()
        // The wait ends on the first settled state, Failure included, so a failed fetch does not
        // stop the test here; withTimeout throws after 10 seconds rather than hanging.
        runBlocking { withTimeout(10_000) { customers.customerState.first { it.state is Success || it.state is Failure } } }
        // Koin starts after that fetch, and every view model below captures the same repository,
        // so all the donate screens read one customer state.
        startKoin {
            modules(module {
                single<Analytics> { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(app.session), emptyList())) }
                viewModel { DonateViewModel(app.crashReporter, customers) }
                viewModel { AmountViewModel(customers, context.resources) }
                viewModel { DonateLandingViewModelImpl(customers) }
                viewModel { DonateFormViewModelImpl(customers) }
            })
        }
        // Returned so a test can drive further refreshes on the very repository the view models
        // hold.
        return customers
    }

    @Test
    fun partOfTheBalanceIsDonatedAndAWrongAmountRefused() {
        // 1250.0 pence shows as £12.50, and donating £2.50 takes 250 pence, which leaves the
        // 1000.0 checked at the end.
        val customers = startDonateScreens(1250.0)
        // As the account page it is opened from, which fetches the customer again, with the balance.
        customers.onForeground()
        // The balance must match exactly, so the wait passes over any earlier state that lacks it.
        runBlocking { withTimeout(10_000) { customers.customerState.first { it.resolveData?.membership?.balancePence == 1250.0 } } }
        val page = openComposePage(R.id.donateFragment).page
        page.waitForText("Your balance: £12.50")
        page.click("Donate part of it")
        // 20 pounds is more than £12.50, so the limit message is expected; 2.505 then fails on its
        // third decimal place.
        page.type("20")
        page.waitForText("You can donate up to £12.50")
        page.type("2.505")
        page.waitForText("Enter an amount in pounds and pence, like 2.50")
        page.type("2.50")
        page.click("Continue")
        page.waitForText("You are donating £2.50 to your local cause.")
        page.click("Yes, donate")
        page.waitForText("You donated £2.50 to your local cause.")
        // A delta of 0.0 requires an exact match.
        assertEquals(1000.0, app.server.causes.balance("100000001"), 0.0)
    }

    /** The view-based donate flow (nav_graph_main's rias_fragment_donate_destination, which the Card tab's Donate opens). */
    @Test
    fun theDonateViewsDonatePartOfTheBalanceAndRefuseAWrongAmount() {
        // There is no second refresh here, so the landing button's text is polled until it carries
        // the balance.
        startDonateScreens(1250.0)
        val host = openComposePage(R.id.rias_fragment_donate_destination)
        val landing = host.page as DonateLandingFragment
        waitUntil { landing.getBinding().primaryButton.text.toString() == "Donate all £12.50" }
        landing.getBinding().secondaryButton.performClick()
        waitUntil { host.page is DonateFormFragment }
        val form = (host.page as DonateFormFragment).getBinding()
        form.donationAmountEntry.setText("20")
        form.primaryButton.performClick()
        waitUntil { form.donationAmountEntry.error?.toString() == "You can donate up to £12.50" }
        // No button press follows this text, so the format error is expected as soon as the entry
        // changes.
        form.donationAmountEntry.setText("2.505")
        waitUntil { form.donationAmountEntry.error?.toString() == "Enter an amount in pounds and pence, like 2.50" }
        form.donationAmountEntry.setText("2.50")
        form.primaryButton.performClick()
        waitUntil { host.page is DonateConfirmationFragment }
        val confirmation = (host.page as DonateConfirmationFragment).getBinding()
        assertEquals("You are donating £2.50 to your local cause.", confirmation.bodyText.text.toString())
        confirmation.primaryButton.performClick()
        waitUntil { host.page is DonateCompletionFragment }
        assertEquals(1000.0, app.server.causes.balance("100000001"), 0.0)
    }

    /**
     * Between checks it idles the main looper and sleeps 20 ms, for up to 10 seconds. It then
     * asserts the condition once more, so a condition still false at the deadline fails the test,
     * and the condition always runs at least twice.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(true, condition())
    }
}
