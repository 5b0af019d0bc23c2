/*
 * Opens the donate info page in Robolectric, with only analytics and its view model in Koin, and
 * compares the page's row texts to a fixed list.
 */
package uk.co.meldenia.app.ui.screens.main.account.donate.donateInfo

import analytics.Analytics
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import uk.co.meldenia.app.ui.components.navigation.CoopNavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEventTracker
import app.api.CustomerApi
import android.content.Context
import app.analytics.AnalyticsState
import app.customer.CustomerPreferences
import app.customer.CustomerRepository2
import app.events.AnalyticsTracker
import app.events.GlobalParametersProvider
import app.links.LinksApi
import app.links.RefreshLinkInterceptor
import app.moshi.MoshiFactory
import app.repository.ApiService
import backend.SignedInApp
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
class DonateInfoFragmentTest {
    /**
     * A new SignedInApp for each test instance; this test uses its context, APIs, caller and
     * session without signing in.
     */
    @get:Rule
    val app = SignedInApp()


    @Test
    fun theDonateInfoPageShowsItsContent() {
        val preferences = CustomerPreferences(app.context.getSharedPreferences("plain", Context.MODE_PRIVATE),
            app.context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
        // Built over app.contentApi with two private SharedPreferences stores. The AnalyticsState
        // object overrides nothing, so only the interface's defaults answer it, and every
        // DonateInfoViewModel created gets this one repository.
        val customers = CustomerRepository2(app.contentApi, app.caller, preferences, object : AnalyticsState {})
        startKoin {
            modules(module {
                single<Analytics> { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(app.session), emptyList())) }
                viewModel { DonateInfoViewModel(customers) }
            })
        }
        val list = openContentPage(R.id.donateInfoFragment, 2)
        val rows = list.rowTexts()
        // The whole list is compared in order, so an extra, missing or reordered text fails the
        // test.
        assertEquals(listOf("Donate your balance", "Give some or all of your balance to your local cause."), rows)
    }
}
