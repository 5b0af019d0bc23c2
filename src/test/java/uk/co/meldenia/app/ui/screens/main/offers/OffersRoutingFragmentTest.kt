/*
 * Checks where OffersRoutingFragment sends the member, with Koin serving an OffersManager over the
 * SignedInApp rule's API. Before sign-in and refresh, the routing screen must move on to
 * nav_healthcare. Once the member is signed in and the offers state has reached Success, it must
 * move on to offersHostFragment. Each check builds a fresh activity and nav host, so the second
 * route reflects only the repository's state at that point.
 */
package uk.co.meldenia.app.ui.screens.main.offers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import uk.co.meldenia.app.ui.components.navigation.CoopNavHostFragment
import app.offers.OfferRepository
import app.offers.OffersManager
import app.repository.Success
import backend.SignedInApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import offersrouting.OffersRoutingViewModel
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
import uk.co.meldenia.app.R

@RunWith(RobolectricTestRunner::class)
class OffersRoutingFragmentTest {
    @get:Rule
    val app = SignedInApp()

    @Test
    fun aMemberWithOffersIsRoutedToTheOffersHostAndOneWithoutToTheTabs() {
        val offers = OffersManager(app.api, app.caller)
        // The same OffersManager instance is served to the view model, so refreshing it below
        // changes what the next routing sees.
        startKoin { modules(module { single<OfferRepository> { offers }; viewModel { OffersRoutingViewModel(get()) } }) }

        assertEquals(R.id.nav_healthcare, routedTo())

        app.signIn()
        offers.refresh()
        // Suspends until the offers state is a Success, failing with a timeout after 10 seconds.
        runBlocking { withTimeout(10_000) { offers.offersState.first { it is Success } } }
        assertEquals(R.id.offersHostFragment, routedTo())
    }

    /** Opens the routing screen on nav_graph_main and gives the destination it moved on to. */
    private fun routedTo(): Int {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val host = CoopNavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // The two offers screens come in with their own jobs: plain fragments stand in for them here.
        host.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith("OffersHostFragment") || className.endsWith("OffersFragment")) Fragment()
                else super.instantiate(classLoader, className)
        }
        // The factory must be in place before the graph is set, because setting the graph creates
        // the start fragment and any fragment it navigates to.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph_main)
            .apply { setStartDestination(R.id.offersRoutingFragment) }
        ShadowLooper.idleMainLooper()
        // The routing fragment navigates on once it runs, so after the idle the current
        // destination is where it routed.
        return host.navController.currentDestination!!.id
    }
}
