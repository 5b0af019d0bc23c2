package uk.co.meldenia.app

import backend.BackendServer
import host.AndroidKeyStoreStandIn
import host.ProvidersStart
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import uk.co.meldenia.app.ui.screens.login.LoginActivity
import uk.co.meldenia.app.ui.screens.splash.SplashActivity

/** The start: CoopApplication starts Koin, and the splash screen sends a member who isn't signed in to onboarding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoopApplication::class, shadows = [ProvidersStart::class])
class CoopApplicationTest {
    private val server = BackendServer().also { it.start() }

    @After
    fun stop() {
        stopKoin()
        server.shutdown()
    }

    companion object {
        @BeforeClass @JvmStatic
        fun host() = AndroidKeyStoreStandIn.install()
    }

    @Test
    fun splashOpensOnboardingWhenSignedOut() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
