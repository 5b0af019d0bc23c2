/*
 * Follows registration through its two entries into RegistrationActivity and then into
 * LoginActivity. A launch without data starts the registration URL for a result, and finishes when
 * that result comes back cancelled. A launch with a VIEW intent for the return link instead
 * forwards a RegisterSuccess to LoginActivity and finishes; that success carries the method
 * matching the link's registrationFlow value. The forwarded intent is then handed to a
 * LoginActivity through newIntent, which must add a RegisterDialog. Koin provides AuthResources as
 * LocalConfig, an analytics tracker and the InitialLoginViewModel that LoginActivity resolves.
 */
package uk.co.meldenia.app.ui.screens.login.registration

import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.analytics.AnalyticsEventTracker
import app.events.AnalyticsTracker
import app.events.GlobalParametersProvider
import app.login.initial.InitialLoginViewModel
import app.storage.SessionManagerImpl
import auth.AuthResources
import auth.LocalConfig
import keys.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import register.RegisterDialog
import register.RegisterSuccess
import registrationfeature.RegistrationFlow
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.login.LoginActivity
import wallet.FeatureFlagGate

@RunWith(RobolectricTestRunner::class)
class RegistrationActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun opensTheRegistrationPageAndItsReturnLinkShowsTheWelcomeOnLogin() {
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            modules(module {
                // AuthResources is built on the application, so the test reads the same resources
                // as the app.
                single<LocalConfig> { AuthResources(app) }
                single<Analytics> {
                    AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(
                        SessionManagerImpl(app.getSharedPreferences("session", Context.MODE_PRIVATE))), emptyList()))
                }
                viewModel { InitialLoginViewModel(FeatureFlagGate(AppConfig(emptyList())), null) }
            })
        }
        // A fresh start opens the registration page in a custom tab; closing the tab closes the screen.
        val opening = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        // The tab is started for a result, and its intent data must be the URL held in the
        // coop_registration string resource.
        val tab = shadowOf(opening).nextStartedActivityForResult
        assertEquals(Uri.parse(opening.getString(R.string.coop_registration)), tab.intent.data)
        // receiveResult routes RESULT_CANCELED with no data to the request the activity made.
        // Handling it must finish the activity.
        shadowOf(opening).receiveResult(tab.intent, Activity.RESULT_CANCELED, null)
        assertTrue(opening.isFinishing)

        // The page's return link goes on to LoginActivity with the result.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("meldenia://registration?registrationFlow=unknown"))
        // Building the activity with the link as its launch intent takes the return path, and
        // registrationFlow=unknown must map to RegistrationFlow.UNKNOWN.
        val returning = Robolectric.buildActivity(RegistrationActivity::class.java, link).setup().get()
        val forwarded = shadowOf(returning).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, forwarded.component!!.className)
        // The extra is read back as Serializable, so RegisterSuccess must survive the round trip
        // through the intent under register_result_key.
        assertEquals(RegistrationFlow.UNKNOWN, (forwarded.getSerializableExtra("register_result_key") as RegisterSuccess).method)
        assertTrue(returning.isFinishing)

        // LoginActivity shows the welcome dialog.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        // The forwarded intent itself is replayed, so LoginActivity sees exactly the
        // register_result_key extra that RegistrationActivity put in.
        login.newIntent(forwarded)
        ShadowLooper.idleMainLooper()
        // any over all fragments passes whether the dialog is alone or among other fragments.
        assertTrue(login.get().supportFragmentManager.fragments.any { it is RegisterDialog })
    }
}
