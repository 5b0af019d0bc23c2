/*
 * Runs the whole application under Robolectric with ProvidersStart, and replaces the Koin
 * ReviewManager with Play's FakeReviewManager. It turns the in-app review remote flag on, signs
 * in, loads offers and opens MainActivity. It dispatches the offer-selected analytics event three
 * times and checks that no review was recorded. After a fourth dispatch it checks that
 * ReviewSettings holds a last-shown date. The main looper is idled after each step so that posted
 * work finishes before the settings are read.
 */
package review

import android.content.Context
import app.events.AnalyticsTracker
import app.events.OfferSelected2
import app.offers.OffersManager
import app.repository.Success
import app.review.ReviewSettings
import auth.AuthManager
import auth.HttpClient
import backend.FullAppTest
import backend.SignedInApp
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import host.ProvidersStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import uk.co.meldenia.app.CoopApplication
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.Offers
import uk.co.meldenia.app.ui.screens.main.main.MainActivity

/** The in-app review: InAppReviewTrigger starts it through MainActivity's InAppReviewViewModel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoopApplication::class, shadows = [ProvidersStart::class])
class InAppReviewViewModelTest : FullAppTest() {
    @Test
    fun theFourthOfferSelectedWithTheFlagOnShowsTheReview() {
        val koin = GlobalContext.get()
        // Loading this module after start-up overrides the app's ReviewManager binding, so
        // MainActivity's review flow uses the fake built with the Koin context.
        koin.loadModules(listOf(module { single<ReviewManager> { FakeReviewManager(get()) } }))
        // The flag's key comes from the same string resource the app reads. fetchAndActivate makes
        // the value live before MainActivity starts.
        koin.get<FirebaseRemoteConfig>().apply { remoteValues[koin.get<Context>().getString(R.string.feature_flag_in_app_review)] = "true" }.fetchAndActivate()
        SignedInApp.signIn(koin.get<HttpClient>() as AuthManager)
        val offers = koin.get<OffersManager>().apply { refresh() }
        // The same first offer is selected every time, so the count does not depend on which
        // offers are chosen.
        val offer = runBlocking { (withTimeout(10_000) { offers.offersState.first { it is Success } } as Success).responseData as Offers }.offers.first()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        val settings = koin.get<ReviewSettings>()

        // Three selections are not enough: lastShownDate must still be null afterwards.
        repeat(3) { koin.get<AnalyticsTracker>().dispatch(OfferSelected2(offer)) }
        ShadowLooper.idleMainLooper()
        assertNull(settings.lastShownDate)

        koin.get<AnalyticsTracker>().dispatch(OfferSelected2(offer))
        ShadowLooper.idleMainLooper()
        // MainActivity launched the review flow with the review info the view model got, and it counts as shown.
        assertNotNull(settings.lastShownDate)
    }
}
