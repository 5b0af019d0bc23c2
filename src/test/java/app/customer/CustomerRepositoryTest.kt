/*
 * Checks that refreshing a signed-in customer returns that customer from the server and writes its
 * fields into the customer preferences. The SignedInApp rule supplies the API, the caller and the
 * server. Two Robolectric shared-preference files back the plain and encrypted stores.
 */
package app.customer

import android.content.Context
import app.analytics.AnalyticsState
import app.repository.Success
import backend.SignedInApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.meldenia.app.engine.models.Customer

@RunWith(RobolectricTestRunner::class)
class CustomerRepositoryTest {
    @get:Rule
    val app = SignedInApp()
    /**
     * Both stores are ordinary private shared preferences under Robolectric, so the test can read
     * back whatever the repository wrote.
     */
    private val preferences = CustomerPreferences(app.context.getSharedPreferences("plain", Context.MODE_PRIVATE),
        app.context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))

    @Test
    fun aSignedInCustomerIsFetchedAndCachedInThePreferences() {
        app.signIn()
        val repository: CustomerRepository = CustomerRepository2(app.api, app.caller, preferences, object : AnalyticsState {})

        val result = runBlocking { repository.refreshCustomer() }

        // These casts fail the test unless the result is a Success carrying a Customer.
        val customer = (result as Success).responseData as Customer
        assertEquals("633174000100000001", customer.membership?.cardNumber)
        assertEquals(customer.forename, preferences.forename)
        assertEquals("633174000100000001", preferences.cardNumber)
        // The preferences hold the balance as a Float, so the server's balance for member
        // 100000001 is converted before the comparison.
        assertEquals(app.server.causes.balance("100000001").toFloat(), preferences.balance)
        assertTrue(preferences.lastUpdated != null)
        assertEquals(customer.forename, preferences.toCustomer()?.forename)
    }
}
