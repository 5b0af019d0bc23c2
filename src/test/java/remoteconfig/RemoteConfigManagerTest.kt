/*
 * Checks that constructing RemoteConfigManager fetches and activates remote values. A value set on
 * FirebaseRemoteConfig before the manager exists becomes visible through RemoteFeatureToggles and
 * AppConfig once the main looper has run. CheesecakeFlagChecker then reports false.
 */
package remoteconfig

import android.os.Looper
import app.crashreport.CrashReporter
import app.featureflags.RemoteFeatureToggles
import app.moshi.MoshiFactory
import app.repository.Success
import auth.AuthResources
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import keys.AppConfig
import keys.FeatureFlags
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wallet.CheesecakeFlagChecker

@RunWith(RobolectricTestRunner::class)
class RemoteConfigManagerTest {
    @Test
    fun theStartUpFetchActivatesTheRemoteFlags() {
        val context = RuntimeEnvironment.getApplication()
        val config = AuthResources(context)
        // The value is set before the manager is built, so the fetch that the constructor starts
        // picks it up.
        val remoteConfig = FirebaseRemoteConfig(context).apply { remoteValues["frozen_cheesecake"] = "true" }
        val manager = RemoteConfigManager(config, remoteConfig, CrashReporter(FirebaseCrashlytics.getInstance(), config), MoshiFactory())
        // Idling runs whatever the fetch posted to the main looper before fetchState is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(manager.fetchState.value is Success)
        val flags = AppConfig(listOf(RemoteFeatureToggles(manager)))
        assertTrue(flags.isEnabled(FeatureFlags.FrozenCheeseCake))
        // The amount raised is shown only while the flag is off.
        assertEquals(false, runBlocking { CheesecakeFlagChecker(flags).getCheesecakeStatus().first() })
    }
}
