package uk.co.meldenia.app.ui.screens.main.account.totaliser

import analytics.Analytics
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import uk.co.meldenia.app.ui.components.navigation.CoopNavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEventTracker
import app.api.CustomerApi
import app.cause2.CausesRepositoryImpl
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
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.links.LinkType

@RunWith(RobolectricTestRunner::class)
class TotaliserInfoFragmentTest {
    private val app = SignedInApp()

    /** The content links read through the app's own JSON mapper (content items), as ApiServiceFactory reads them. */
    private val api = object : ApiService, LinksApi {
        override fun createApi(type: LinkType): Retrofit = Retrofit.Builder().baseUrl("https://api.retail.example/")
            .client(OkHttpClient.Builder().addInterceptor(RefreshLinkInterceptor(app.links, type, this)).build())
            .addConverterFactory(MoshiConverterFactory.create(MoshiFactory().createMoshi())).build()
        override fun buildLinkClient(type: LinkType): Retrofit? = app.api.buildLinkClient(type)
        override fun customerApi(): CustomerApi = createApi(LinkType.Customer).create(CustomerApi::class.java)
    }

    @After
    fun tearDown() {
        stopKoin()
        app.server.shutdown()
    }

    @Test
    fun theTotaliserInfoPageShowsTheTotaliserSummary() {
        val causes = CausesRepositoryImpl(api, app.caller, object : HttpClient {}, ContentState(), app.context.resources, AppConfig(emptyList()))
        startKoin {
            modules(module {
                single<Analytics> { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(app.session), emptyList())) }
                viewModel { TotaliserInfoViewModel(causes) }
            })
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val host = CoopNavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph_main)
            .apply { setStartDestination(R.id.totaliserInfoFragment) }
        ShadowLooper.idleMainLooper()

        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        val until = System.currentTimeMillis() + 10_000
        while (list.childCount < 1 && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertEquals("Every purchase adds to the total.", list.getChildAt(0).findViewById<TextView>(R.id.text)!!.text.toString())
    }
}
