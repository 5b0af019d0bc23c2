/*
 * Hosts one fragment in a Robolectric activity and gives it a NavHostController that holds the
 * main graph and already sits at the fragment's destination. The fragment's navigate calls can
 * then be checked without building the destination fragments. Tests read texts and click by text
 * in the first Compose tree under a view, by default the activity window and otherwise a dialog's
 * window. waitFor polls while background work runs. The controller is set on the fragment's view
 * right after the fragment is added, so it is in place before any click.
 */
package uk.co.meldenia.app.ui.screens.main.settings

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.components.navigation.ChromeCustomTabsNavigator

/** Fragment and dialog destinations of the main graph, recorded only (their fragments are not needed to follow the navigation). */
private class RecordingNavigator(private val name: String) : Navigator<NavDestination>() {
    /**
     * Built with the name of the navigator it belongs to, so the graph's fragment and dialog
     * entries map onto this recorder.
     */
    override fun createDestination() = NavDestination(name)
}

/** A settings screen in an activity, on the main graph at its own destination, and its Compose tree. */
class ScreenHarness(val fragment: Fragment, destination: Int) {
    val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Property initializers run before init, so the controller is at the screen's destination
     * before the fragment is added and actions resolve from there.
     */
    val navController = NavHostController(activity).apply {
        navigatorProvider.addNavigator("fragment", RecordingNavigator("fragment"))
        navigatorProvider.addNavigator("dialog", RecordingNavigator("dialog"))
        // The custom-tabs navigator is registered before inflating, so the graph can resolve those
        // destinations.
        navigatorProvider.addNavigator(ChromeCustomTabsNavigator(activity))
        // All navigators are registered before the graph is inflated from nav_graph_main.
        graph = NavInflater(activity, navigatorProvider).inflate(R.xml.nav_graph_main)
        navigate(destination)
    }

    init {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Lets navigation lookups from the fragment's view find this controller instead of a
        // NavHostFragment.
        Navigation.setViewNavController(fragment.requireView(), navController)
        ShadowLooper.idleMainLooper()
    }

    /** Work on other threads: lets the main looper run until [done] holds (10 s at most). */
    fun waitFor(done: () -> Boolean) {
        // Up to 200 rounds with a 50 ms sleep each, about 10 s. It returns without failing on
        // timeout, so callers assert afterwards.
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Throws if the view holds no Compose root.
     */
    fun texts(view: View = activity.window.decorView): List<String> = texts(root(view))

    /** Clicks the clickable node that holds (or whose children hold) the text. */
    fun click(text: String, view: View = activity.window.decorView) {
        // check throws IllegalStateException with "no button …" when no clickable node in that
        // tree shows the text.
        check(click(root(view), text)) { "no button $text" }
        ShadowLooper.idleMainLooper()
    }

    private fun root(view: View): SemanticsNode = findRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode

    /**
     * Returns the first Compose root in depth-first order, checking the view itself before its
     * children, or null.
     */
    private fun findRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap(::texts)

    private fun click(node: SemanticsNode, text: String): Boolean {
        // Parents are tried before children, so the outermost clickable whose subtree shows the
        // text is clicked. any() stops at the first child that succeeds.
        if (SemanticsActions.OnClick in node.config && text in texts(node)) {
            node.config[SemanticsActions.OnClick].action!!.invoke()
            return true
        }
        return node.children.any { click(it, text) }
    }
}
