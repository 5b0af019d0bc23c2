/*
 * Checks the view-based cause info page. A CauseDetailsViewModel over a CausesRepositoryImpl is
 * built on the rule's content API. openContentPage waits for four rows, and their texts must match
 * in order. The third row's prefix view must also show the bullet character.
 */
package uk.co.meldenia.app.ui.screens.main.account.causes

import analytics.Analytics
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import uk.co.meldenia.app.ui.components.navigation.CoopNavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEventTracker
import app.api.CustomerApi
import app.cause2.CausesRepositoryImpl
import app.causes.CauseDetailsViewModel
import app.events.AnalyticsTracker
import app.events.GlobalParametersProvider
import app.links.LinksApi
import app.links.RefreshLinkInterceptor
import app.moshi.MoshiFactory
import app.nudge.ContentState
import app.repository.ApiService
import auth.HttpClient
import backend.SignedInApp
import keys.AppConfig
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.account.openContentPage
import uk.co.meldenia.app.ui.screens.main.account.rowTexts
import uk.co.meldenia.app.engine.models.links.LinkType

@RunWith(RobolectricTestRunner::class)
class CauseInfoFragmentTest {
    @get:Rule
    val app = SignedInApp()


    @Test
    fun theCauseInfoPageListsTheIntroductionWithItsBullets() {
        // This repository is built on app.contentApi rather than app.api, so the page's content is
        // read through that API.
        val causes = CausesRepositoryImpl(app.contentApi, app.caller, object : HttpClient {}, ContentState(), app.context.resources, AppConfig(emptyList()))
        startKoin {
            modules(module {
                single<Analytics> { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(app.session), emptyList())) }
                viewModel { CauseDetailsViewModel(causes) }
            })
        }
        // Waits for the four rows the assertion expects. If fewer arrive within 10 s, the equality
        // check fails and lists the rows that did arrive.
        val list = openContentPage(R.id.causeInfoFragment, 4)
        val rows = list.rowTexts()
        assertEquals(listOf("How causes work", "Part of what you spend goes to the local cause you choose.", "Choose a cause", "Shop as usual"), rows)
        // Child 2 is the third row. Once four rows are attached, child order matches list order.
        val bullet = list.getChildAt(2).findViewById<TextView>(R.id.prefix)!!
        assertEquals("•", bullet.text.toString())
    }
}
