/*
 * Shared helpers that host any page of the main navigation graph and drive Compose screens through
 * their semantics tree rather than their views. openComposePage hosts the graph in a themed
 * FragmentActivity, and page reads the fragment shown. waitForText, click and type each find the
 * first Compose root under the fragment's view and flatten its unmerged semantics tree. They then
 * look up texts, click actions or set-text actions in it. click and type idle the main looper
 * after acting, so the effects run before the next lookup.
 */
package uk.co.meldenia.app.ui.screens.main.account

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.components.navigation.CoopNavHostFragment

/** Opens the main graph at the page [destination] (Compose or views) and returns its host. */
fun openComposePage(destination: Int): CoopNavHostFragment {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    activity.setTheme(R.style.AppTheme)
    val host = CoopNavHostFragment()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
    host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph_main)
        .apply { setStartDestination(destination) }
    // Idling runs the navigation to the start destination, so page then returns that destination's
    // fragment.
    ShadowLooper.idleMainLooper()
    return host
}

/** The page the host shows now. */
val CoopNavHostFragment.page: Fragment get() = childFragmentManager.primaryNavigationFragment!!

/**
 * Searches depth first: the view itself if it is a Compose root, else the first root among its
 * children in order. It returns null when the tree has none, and nodes turns that into a
 * null-pointer failure.
 */
private fun root(view: View): RootForTest? = view as? RootForTest
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

/**
 * Flattens in pre-order, so a node precedes its descendants and first picks nodes in tree order.
 */
private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

/**
 * The unmerged tree keeps each text on its own node, so a button's label may sit on a child, and
 * click has to climb to the clickable ancestor.
 */
private fun Fragment.nodes() = root(requireView())!!.semanticsOwner.unmergedRootSemanticsNode.all()

/**
 * A node without a Text property gives an empty list, and one node can hold several texts.
 */
private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

/** The texts the page shows once it shows [text] (10 s at most; frames and the back-end calls run meanwhile). */
fun Fragment.waitForText(text: String): List<String> {
    // Starts empty so the loop always runs at least once and reads the tree fresh.
    var shown = emptyList<String>()
    val until = System.currentTimeMillis() + 10_000
    while (text !in shown && System.currentTimeMillis() < until) {
        // Each pass advances the looper clock by 16 ms, about one frame, so frame-driven work
        // progresses. The 20 ms sleep gives calls on other threads real time to finish.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
        shown = nodes().flatMap { it.texts() }
    }
    // The failure message lists every text shown at the moment the wait gave up.
    assertTrue("$text not in $shown", text in shown)
    return shown
}

/** Clicks the button that shows [text]. */
fun Fragment.click(text: String) {
    // first throws if no node shows the text. With several matches, the earliest in pre-order
    // wins.
    var node: SemanticsNode? = nodes().first { text in it.texts() }
    // Climbs parents until a node has OnClick. Running past the root leaves null, and the !! on
    // the next line fails the test.
    while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
    ShadowLooper.idleMainLooper()
}

/** Types [text] into the page's text field. */
fun Fragment.type(text: String) {
    // Only the first node with SetText receives the text, so on a page with several fields only
    // the first is filled.
    nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    ShadowLooper.idleMainLooper()
}
