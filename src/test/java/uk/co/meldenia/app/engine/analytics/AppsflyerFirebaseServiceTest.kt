/*
 * Checks that a new messaging token given to AppsflyerFirebaseService is written to the
 * "appsflyer-data" shared preferences under afUninstallToken. The preferences are polled because
 * the write may finish after onNewToken returns.
 */
package uk.co.meldenia.app.engine.analytics

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppsflyerFirebaseServiceTest {
    @Test
    fun aNewMessagingTokenIsHandedToAppsFlyerForUninstallTracking() {
        val service = Robolectric.buildService(AppsflyerFirebaseService::class.java).create().get()
        service.onNewToken("token-1")
        ShadowLooper.idleMainLooper()
        val prefs = service.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE)
        var stored: String? = null
        // Polls at most 100 times, 50 ms apart, so the write has about 5 s to appear. A value
        // still null after that fails the assertion.
        for (i in 0 until 100) {
            stored = prefs.getString("afUninstallToken", null)
            if (stored != null) break
            Thread.sleep(50)
        }
        // contains lets the stored value hold more than the token. A null stored value yields
        // null, which is not equal to true.
        assertEquals(true, stored?.contains("token-1"))
    }
}
