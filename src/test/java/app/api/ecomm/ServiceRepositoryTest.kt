/*
 * Checks that ServiceRepository's postcode comes from CustomerPreferences and disappears once the
 * customer details are cleared.
 */
package app.api.ecomm

import android.content.Context
import app.crashreport.CrashReporter
import app.customer.CustomerPreferences
import app.links.LinksCache
import app.monitoring.ServiceMonitor
import app.repository.ApiService
import app.repository.ServiceCaller
import auth.AuthResources
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ServiceRepositoryTest {
    @Test
    fun readsThePostcodeKeptInTheCustomerPreferencesUntilCleared() {
        val context = RuntimeEnvironment.getApplication()
        // A plain preferences file under this name serves as the encrypted store in the test.
        val encrypted = context.getSharedPreferences("encrypted", Context.MODE_PRIVATE)
        // commit writes synchronously, so the value is there before the repository is built.
        encrypted.edit().putString("customer_postcode", "m1 1aa").commit()
        val preferences = CustomerPreferences(context.getSharedPreferences("plain", Context.MODE_PRIVATE), encrypted)
        // A proxy that answers every ApiService call with null, so the postcode can only come from
        // the preferences.
        val api = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, _, _ -> null } as ApiService
        val caller = ServiceCaller(LinksCache(), CoroutineScope(Dispatchers.IO), ServiceMonitor(),
            CrashReporter(FirebaseCrashlytics.getInstance(), AuthResources(context)))
        val repository: CartRepository = ServiceRepository(api, caller, preferences)

        assertEquals("m1 1aa", repository.loadPostcode())
        // Clearing must reach the encrypted store too, since that is where the postcode was put.
        preferences.clearCustomerDetails()
        assertNull(repository.loadPostcode())
    }
}
