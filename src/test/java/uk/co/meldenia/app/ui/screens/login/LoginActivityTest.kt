/*
 * Walks the signed-out onboarding in three steps. It checks LoginActivity's pager of pages, then
 * the sign-in button that starts AuthenticationActivity, then the return of a successful
 * authentication result, which must start MainActivity. Koin supplies an Analytics tracker over a
 * session kept in plain shared preferences. It also supplies an InitialLoginViewModel whose
 * feature gate is built from an empty AppConfig, and the expected page count depends on the flags
 * that config yields. The result is delivered with newIntent to a second LoginActivity.
 */
package uk.co.meldenia.app.ui.screens.login

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsEventTracker
import app.events.AnalyticsTracker
import app.events.GlobalParametersProvider
import app.storage.SessionManagerImpl
import app.login.initial.InitialLoginViewModel
import auth.AuthenticationResult
import keys.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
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
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.auth.AuthenticationActivity
import wallet.FeatureFlagGate

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * One test covers the whole signed-out path, so the Koin graph it starts must hold everything
     * both LoginActivity instances resolve.
     */
    @Test
    fun onboardingPagesSignInOpensAuthenticationAndItsSuccessOpensMain() {
        startKoin {
            modules(module {
                single<Analytics> {
                    val session = SessionManagerImpl(RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE))
                    AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(session), emptyList()))
                }
                // viewModel registers a factory, so each request from LoginActivity's view-model
                // lookup builds an InitialLoginViewModel on the same empty config.
                viewModel { InitialLoginViewModel(FeatureFlagGate(AppConfig(emptyList())), null) }
            })
        }
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Idling lets the pager's adapter lay out its first page before the views are read.
        ShadowLooper.idleMainLooper()

        // Without the FrozenCheeseCake flag: the title page and the five pages of the classic set.
        val pager = activity.findViewById<ViewPager2>(R.id.pager)!!
        // The page count is checked before any page is inspected, so a changed page set fails here
        // first.
        assertEquals(6, pager.adapter!!.itemCount)
        // ViewPager2's child 0 is its internal RecyclerView, whose child 0 is the first laid-out
        // page. This only holds after the looper has been idled.
        val firstPage = (pager.getChildAt(0) as RecyclerView).getChildAt(0)
        assertEquals(activity.getString(R.string.onboarding_welcome), firstPage.findViewById<android.widget.TextView>(R.id.titleText)!!.text)

        activity.findViewById<View>(R.id.login)!!.performClick()
        // Only the component's class name is compared, so the authentication intent's extras go
        // unchecked.
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The sign-in page's result comes back to LoginActivity, which goes on to the main flow.
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        // newIntent reaches the running activity through onNewIntent, the way a result arrives at
        // a LoginActivity that is already open.
        controller.newIntent(Intent().putExtra("authentication_result", AuthenticationResult.SUCCESS))
        ShadowLooper.idleMainLooper()
        // The expected class is compared by its full name string.
        assertEquals("uk.co.meldenia.app.ui.screens.main.main.MainActivity", shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }
}
