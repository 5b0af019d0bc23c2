/*
 * Renders CoopLiveCardContent in a ComponentActivity under Robolectric, then reads the Compose
 * semantics tree to check that the card's title, text and button label are all present.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.quadetra.BraveZoAction
import app.quadetra.CoopLiveCard
import app.quadetra.NoAction
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import theme.AppTheme
import uk.co.meldenia.app.ui.compose.components.cards.CoopLiveCardContent

@RunWith(RobolectricTestRunner::class)
class CoopLiveCardTest {
    @Test
    fun theCardShowsItsTitleTextAndButton() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val card = CoopLiveCard("Live at the park", "https://example.invalid/live.png", "Tickets on sale now", BraveZoAction("Get tickets", NoAction, null))
        activity.setContent { AppTheme { CoopLiveCardContent(card) {} } }
        // Lets the main looper run the composition before the tree is read.
        ShadowLooper.idleMainLooper()

        val texts = texts(findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(texts.toString(), texts.containsAll(listOf("Live at the park", "Tickets on sale now", "Get tickets")))
    }

    /**
     * Searches depth-first from the decor view for the first view that is a Compose test root. It
     * returns null when there is none, which the !! above turns into a failure.
     */
    private fun findRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }

    /**
     * Collects Text values from the unmerged tree, node first and then children, so the texts
     * inside the button stay separate entries.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap(::texts)
}
