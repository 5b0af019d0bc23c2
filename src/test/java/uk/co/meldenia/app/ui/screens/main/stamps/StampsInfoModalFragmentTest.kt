/*
 * Shows StampsInfoModalFragment over a bare FragmentActivity, with arguments built from a
 * StreakAdditionalInfo that lists one exclusion. It then reads every text in the sheet's Compose
 * semantics tree. The sheet must show its fixed headings and the exclusion it was given.
 */
package uk.co.meldenia.app.ui.screens.main.stamps

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.streaks.StreakAdditionalInfo

@RunWith(RobolectricTestRunner::class)
class StampsInfoModalFragmentTest {

    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap(::texts)

    @Test
    fun theSheetShowsTheExclusionsOfItsArguments() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the sheet is shown, so the sheet's views are created under it.
        activity.setTheme(R.style.AppTheme)
        val info = StreakAdditionalInfo(emptyList(), emptyList(), listOf("Tobacco"))
        val sheet = StampsInfoModalFragment().apply { arguments = StampsInfoModalFragmentArgs(info).toBundle() }
        sheet.show(activity.supportFragmentManager, null)
        // show() commits asynchronously; idling the main looper runs the transaction, so
        // requireView() has a view.
        ShadowLooper.idleMainLooper()

        val shown = texts(root(sheet.requireView())!!.semanticsOwner.unmergedRootSemanticsNode)
        // The failure message is the full text list, so a failed run shows what the sheet did
        // display.
        assertTrue(shown.toString(), shown.containsAll(listOf("About stamps", "What is excluded", "Tobacco", "How stamps work")))
    }
}
