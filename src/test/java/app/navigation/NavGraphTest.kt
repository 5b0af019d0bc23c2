/*
 * Inflates the main, login and sign-in navigation graphs with every navigator kind they use. It
 * checks the start destination, the expected nodes, and that each listed action id resolves to a
 * node in the same graph. Ids written as plain integers go through the same check as R.id
 * references.
 */
package app.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.components.navigation.ChromeCustomTabsNavigator

/** The graphs of the three nav hosts inflate, and every action id that the code holds as a number leads somewhere. */
@RunWith(RobolectricTestRunner::class)
class NavGraphTest {
    /**
     * A real activity built by Robolectric supplies the fragment manager and context that the
     * navigators need.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Inflation throws on any destination whose navigator is not registered, so all five kinds are
     * added, including the custom tabs navigator.
     */
    private val inflater = NavInflater(activity, NavigatorProvider().apply {
        addNavigator(NavGraphNavigator(this))
        addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, R.id.body))
        addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        addNavigator(ActivityNavigator(activity))
        addNavigator(ChromeCustomTabsNavigator(activity))
    })

    /** The destination that [actionId] leads to from some destination of [graph] (or from the graph itself). */
    private fun target(graph: NavGraph, actionId: Int): Int {
        // Searches the graph's direct children and then the graph itself, and the first match
        // wins. Actions declared only inside a nested graph's children are not found.
        val action = (graph.toList() + graph).firstNotNullOfOrNull { it.getAction(actionId) }
        assertNotNull("action $actionId", action)
        val target = action!!.destinationId
        assertNotNull("destination of $actionId", graph.findNode(target))
        return target
    }

    @Test
    fun mainGraphStartsOnHomeAndHoldsTheTabsAndActions() {
        val main = inflater.inflate(R.xml.nav_graph_main)
        assertEquals(R.id.nav_home, main.startDestinationId)
        listOf(R.id.nav_card, R.id.nav_healthcare).forEach { assertNotNull(main.findNode(it)) }
        // This action must lead back to the home destination, not merely to some node.
        assertEquals(R.id.nav_home, target(main, 2131361891))
        listOf(2131361860, 2131361873, 2131361890, 2131361893, 2131361895, 2131361896, 2131361925).forEach { target(main, it) }
    }

    @Test
    fun loginAndSignInGraphsHoldTheirActions() {
        val login = inflater.inflate(R.xml.nav_graph_login)
        listOf(2131361919, 2131361920, 2131361921, R.id.actionLoadingToAuthentication, R.id.actionRegistration).forEach { target(login, it) }
        val signIn = inflater.inflate(R.xml.nav_graph_sign_in)
        listOf(2131361883, 2131361900, 2131361902).forEach { target(signIn, it) }
    }
}
