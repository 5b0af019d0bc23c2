/*
 * Renders a TextLabelButton in a Robolectric activity and finds its label in the Compose semantics
 * tree.
 */
package app.button

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TextLabelButtonTest {
    @Test
    fun theButtonShowsItsText() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            TextLabelButton(text = "Get offer", foregroundColor = Color.White, backgroundColor = Color.Blue, onClick = {})
        }
        // Runs pending main-thread work so the composition exists before the tree is read.
        ShadowLooper.idleMainLooper()

        // The test fails with a NullPointerException if no view in the window is a Compose root.
        val root = findRoot(activity.window.decorView)!!
        assertTrue(texts(root.semanticsOwner.unmergedRootSemanticsNode).contains("Get offer"))
    }

    /**
     * Depth-first over the view tree, returning the first view that implements RootForTest.
     */
    private fun findRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }

    /**
     * Reads the unmerged tree so texts of child nodes are found even when a parent merges their
     * semantics.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap(::texts)
}
