/*
 * Builds the membership card view model on real preferences and repositories, with an ApiService
 * that fails every call. It then checks that a card number held only in preferences yields the QR
 * state, the card-number state and a drawable QR bitmap. The number travels from
 * CustomerPreferences through CustomerRepository2 and MembershipCardRepository into the view
 * model. The test waits on cardState for a matching value rather than reading it once.
 */
package membership

import android.content.Context
import android.graphics.Color
import app.analytics.AnalyticsState
import app.crashreport.CrashReporter
import app.customer.CustomerPreferences
import app.customer.CustomerRepository2
import app.links.LinksCache
import app.monitoring.ServiceMonitor
import app.repository.ApiService
import app.repository.ServiceCaller
import auth.AuthResources
import barcode.BarcodeGenerator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import wallet.CardScanSuccess
import wallet.QrScanValid

@RunWith(RobolectricTestRunner::class)
class MembershipCardViewModelTest {

    @Test
    fun theCachedCardNumberGivesTheCardAndItsQrCode() {
        val context = RuntimeEnvironment.getApplication()
        // CustomerPreferences takes two SharedPreferences files; here both are ordinary
        // Robolectric files under the names given.
        val preferences = CustomerPreferences(context.getSharedPreferences("plain", Context.MODE_PRIVATE),
            context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
        preferences.cardNumber = "633174000100000001"
        val caller = ServiceCaller(LinksCache(), CoroutineScope(Dispatchers.IO), ServiceMonitor(),
            CrashReporter(FirebaseCrashlytics.getInstance(), AuthResources(context)))
        // No sync is asked for, so the back end is never called: the card comes from the cache alone.
        val offline = object : ApiService {
            override fun createApi(type: uk.co.meldenia.app.engine.models.links.LinkType) = error("offline")
            override fun buildLinkClient(type: uk.co.meldenia.app.engine.models.links.LinkType) = error("offline")
            override fun customerApi() = error("offline")
        }
        val customers = CustomerRepository2(offline, caller, preferences, object : AnalyticsState {})
        val viewModel = MembershipCardViewModel(BarcodeGenerator(), MembershipCardRepository(preferences, customers))

        // The filter in first skips any earlier states. The five-second timeout turns a state that
        // never comes into a test failure instead of a hang.
        val qr = runBlocking { withTimeout(5_000) { viewModel.cardState.first { it is QrScanValid } } }
        // qrCode suspends, so it runs inside runBlocking; it is asked for a 210-pixel code, and
        // the !! fails the test if it returns null.
        val bitmap = runBlocking { viewModel.qrCode(210) }!!

        assertEquals(QrScanValid("633174000100000001"), qr)
        assertEquals(CardScanSuccess("633174000100000001"), viewModel.cardNumber.value)
        // The bitmap is exactly the size asked for: 210 in, 210 pixels wide.
        assertEquals(210, bitmap.width)
        // The top-left corner is the QR code's finder pattern, drawn black.
        assertEquals(Color.BLACK, bitmap.getPixel(0, 0))
    }
}
