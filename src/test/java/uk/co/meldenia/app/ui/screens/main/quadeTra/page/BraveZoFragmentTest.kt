/*
 * Runs the whole app under Robolectric and opens the configurable content page from the home
 * feed's "Your membership" card. The tests check the rows built from the back end's response and
 * the navigation to a linked page, which passes the new page's URL as `content_url`. Two further
 * tests work without the app. One checks that the second navigation card reports its own title.
 * The other checks that a subHeading entry in JSON parses to a SubHeading item.
 */
package uk.co.meldenia.app.ui.screens.main.quadeTra.page

import backend.FullAppTest
import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.bravezo.BraveZoListener
import app.bravezo.NavListViewHolder
import app.bravezo.NavigationCardClickListener
import app.moshi.MoshiFactory
import app.quadetra.BraveZoItemType
import app.quadetra.ClickAction
import app.quadetra.InternalPage
import app.quadetra.NavigationCard
import app.quadetra.NavigationListCard
import app.ui.bindings.NavigationCardsBinding
import auth.AuthManager
import app.session.SharedPrefsType
import auth.HttpClient
import backend.SignedInApp
import host.ProvidersStart
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import uk.co.meldenia.app.CoopApplication
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.content.BraveZo
import uk.co.meldenia.app.engine.models.content.BraveZoItemResponse
import uk.co.meldenia.app.ui.components.navigation.CoopNavHostFragment
import uk.co.meldenia.app.ui.components.views.ConfigurableNavigationCard
import uk.co.meldenia.app.ui.screens.main.account.click
import uk.co.meldenia.app.ui.screens.main.account.openComposePage
import uk.co.meldenia.app.ui.screens.main.account.page
import uk.co.meldenia.app.ui.screens.main.account.waitForText

/** The configurable content page, opened from the Discover home feed with the page's content URL. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoopApplication::class, shadows = [ProvidersStart::class])
class BraveZoFragmentTest : FullAppTest() {
    @Test
    fun aHomeFeedCardOpensItsContentPageWithTheItemsFromTheBackEnd() {
        val page = openMembershipPage()
        // The page's title comes first, followed by the texts of its items.
        assertEquals(listOf("Membership", "About membership", "Member benefits"), waitForRows(page.requireView(), 3))
    }

    @Test
    fun aPagesButtonOpensThePageItLinksTo() {
        // The content page sits inside the nav host, which owns the navController.
        val host = openMembershipPage().parentFragment as CoopNavHostFragment
        waitForRows(host.page.requireView(), 3)
        // Buttons extend TextView, so `rows` finds the "Member benefits" button among the texts.
        val button = rows(host.page.requireView()).first { it.text == "Member benefits" }

        button.performClick()
        // The navigation runs only once the main looper is idled.
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.braveZoFragment, host.navController.currentDestination?.id)
        // The new entry's `content_url` argument must end with the linked page's path.
        assertTrue(host.navController.currentBackStackEntry!!.arguments!!.getString("content_url")!!.endsWith("content/pages/member-benefits"))
        // The linked page loads its own two rows.
        assertEquals(listOf("Member benefits", "About member-benefits"), waitForRows(host.page.requireView(), 2))
    }

    @Test
    fun theRightNavigationCardReportsItsOwnTitle() {
        val context = RuntimeEnvironment.getApplication()
        // The binding is built directly from a plain LinearLayout root and two cards, without
        // inflating a layout.
        val cards = NavigationCardsBinding(LinearLayout(context), ConfigurableNavigationCard(context, null), ConfigurableNavigationCard(context, null))
        val titles = mutableListOf<String?>()
        // This listener records only the title of each action it receives.
        val holder = NavListViewHolder(object : BraveZoListener {
            override fun onActionTriggered(action: ClickAction, title: String?, type: BraveZoItemType, tag: String?) { titles += title }
        }, cards)
        val row = NavigationListCard(NavigationCard("Stores", "", InternalPage("stores")), NavigationCard("Recipes", "", InternalPage("recipes")))

        // Index 1 selects the row's second card, so the listener should receive "Recipes", not
        // "Stores".
        NavigationCardClickListener(holder, row, 1).onClick(cards.secondCard)

        assertEquals(listOf("Recipes"), titles)
    }

    @Test
    fun aSubHeadingEntryKeepsItsText() {
        // The app's own Moshi setup is used, so the same adapters decode `type`.
        val page = MoshiFactory().createMoshi().adapter(BraveZo::class.java)
            .fromJson("""{"title":"Membership","entries":[{"type":"subHeading","text":"Your benefits"}]}""")!!

        assertEquals(listOf(BraveZoItemResponse.SubHeading("Your benefits")), page.entries)
    }

    /** A signed-in member (who has seen the membership pop-up) taps the home feed's membership card. */
    private fun openMembershipPage(): BraveZoFragment {
        // The `HttpClient` registered in Koin is cast to `AuthManager` and signed in directly.
        SignedInApp.signIn(GlobalContext.get().get<HttpClient>() as AuthManager)
        // `commit` writes the flag before the home page opens, so the membership pop-up is
        // skipped.
        GlobalContext.get().get<SharedPreferences>(named(SharedPrefsType.DEFAULT)).edit()
            .putBoolean("has_seen_black_forest_pop_up", true).commit()
        val host = openComposePage(R.id.nav_home)
        host.page.waitForText("Your membership")

        host.page.click("Your membership")

        // The card must navigate to the content page, otherwise the cast below fails.
        assertEquals(R.id.braveZoFragment, host.navController.currentDestination?.id)
        return host.page as BraveZoFragment
    }

    /** The texts of the page's rows once it shows [count] of them (10 s at most). */
    private fun waitForRows(view: View, count: Int): List<String> {
        // The `!!` fails fast if the page has no recyclerView.
        val list = view.findViewById<ViewGroup>(R.id.recyclerView)!!
        val until = System.currentTimeMillis() + 10_000
        // Polls in 16 ms looper steps with 20 ms sleeps, for up to 10 s, until the list has at
        // least `count` children.
        while (list.childCount < count && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // The returned texts come from the whole view, not only the list, and keep only non-empty
        // text.
        assertTrue(list.childCount >= count)
        return rows(view).map { it.text.toString() }
    }

    /** The page's texts that show something. */
    private fun rows(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view).filter { it.text.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }
}
