/*
 * Opens CauseDetailsFragment with a causeId argument and waits for the cause's title, category and
 * description in the Compose semantics tree. It then chooses the cause and checks that the server
 * recorded that choice. The real CausesRepositoryImpl first loads the cause list. Koin's
 * CauseSelectionViewModel factory takes the id as a parameter and gives the same repository
 * instance to its selector, observer and loader.
 */
package uk.co.meldenia.app.ui.screens.main.account.causes

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.cause2.CauseLoader
import app.cause2.CauseSelector
import app.cause2.CausesObserver
import app.cause2.CausesRepositoryImpl
import app.causes.CauseSelectionViewModel
import app.nudge.ContentState
import auth.HttpClient
import backend.SignedInApp
import keys.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import uk.co.meldenia.app.ui.components.navigation.CoopNavHostFragment
import uk.co.meldenia.app.ui.screens.main.account.click
import uk.co.meldenia.app.ui.screens.main.account.waitForText

@RunWith(RobolectricTestRunner::class)
class CauseDetailsFragmentTest {
    @get:Rule
    val app = SignedInApp()

    /**
     * Finds the first Compose root depth first, or null when the view tree has none.
     */
    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Gathers texts in pre-order: the node's own, then each child's subtree.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap(::texts)

    @Test
    fun theDetailsPageShowsTheCauseOfItsArgumentWhichCanBeChosenThere() {
        app.signIn()
        val causes = CausesRepositoryImpl(app.api, app.caller, object : HttpClient {}, ContentState(), app.context.resources, AppConfig(emptyList()))
        runBlocking { causes.refreshCauses(false) } // the list the page is opened from, with each cause's link
        startKoin {
            modules(module {
                // The factory takes the cause id as its Koin parameter, so the page must pass it
                // when it asks for the view model.
                viewModel { (causeId: Int) ->
                    CauseSelectionViewModel(causeId, CauseSelector(causes), CausesObserver(causes), CauseLoader(causes), CoroutineScope(Dispatchers.Main))
                }
            })
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val host = CoopNavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // The bundle becomes the start destination's arguments, the same way a navigate call would
        // pass causeId.
        host.navController.setGraph(host.navController.navInflater.inflate(R.xml.nav_graph_main)
            .apply { setStartDestination(R.id.causeDetailsFragment) }, bundleOf("causeId" to 103))
        ShadowLooper.idleMainLooper()

        val page = host.childFragmentManager.primaryNavigationFragment as CauseDetailsFragment
        var shown = emptyList<String>()
        val until = System.currentTimeMillis() + 10_000
        // Polls until the title shows or 10 s have passed, re-reading the whole tree each pass,
        // since the page's content arrives asynchronously.
        while ("Meadow Tree Trust" !in shown && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
            shown = texts(root(page.requireView())!!.semanticsOwner.unmergedRootSemanticsNode)
        }
        // containsAll ignores order and any extra texts, and the shown list serves as the failure
        // message.
        assertTrue(shown.toString(), shown.containsAll(listOf("Meadow Tree Trust", "Category: Environment", "Planting trees along the river.")))

        // The shared click helper climbs from the label's node to its clickable ancestor and idles
        // the looper afterwards.
        page.click("Choose Meadow Tree Trust")
        page.waitForText("Your chosen cause")
        // single() requires exactly one recorded selection, whatever key it is stored under, and
        // its value must be the 103 passed as causeId.
        assertEquals(103, app.server.causes.selections.values.single())
    }
}
