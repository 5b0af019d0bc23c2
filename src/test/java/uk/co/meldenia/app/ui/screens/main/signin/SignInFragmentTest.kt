/*
 * Signs the app in and launches SignInActivity, which must end by starting MainActivity. The
 * try-again text must appear first. The test waits for it in the Compose semantics tree, taps it
 * through its OnClick action, and waits for the activity to finish. The helpers find the Compose
 * root under the decor view, collect texts recursively and click the first matching node, while
 * waitFor pumps the main looper.
 */
package uk.co.meldenia.app.ui.screens.main.signin

import backend.FullAppTest
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import auth.AuthManager
import auth.HttpClient
import backend.SignedInApp
import host.ProvidersStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import uk.co.meldenia.app.CoopApplication
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.main.MainActivity

/** The customer sign-in hub: it loads the member from the back-end and hands a full member on to the main shell. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoopApplication::class, shadows = [ProvidersStart::class])
class SignInFragmentTest : FullAppTest() {
    @Test
    fun aFullMemberIsHandedOnToTheMainShellAfterTryingAgain() {
        SignedInApp.signIn(GlobalContext.get().get<HttpClient>() as AuthManager)
        val hub = Robolectric.buildActivity(SignInActivity::class.java).setup().get()

        // The first sync asks the customer-no-balance link, which the stand-in doesn't serve; the hub offers to try again.
        val tryAgain = hub.getString(R.string.sign_in_hub_try_again)
        waitFor { tryAgain in texts(root(hub.window.decorView)) }
        click(root(hub.window.decorView), tryAgain)
        waitFor { hub.isFinishing }

        // nextStartedActivity is the oldest intent not yet read, so the hub must have started
        // nothing before MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
        assertTrue(hub.isFinishing)
    }

    /**
     * Idles the main looper and rechecks up to 200 times with 50 ms sleeps, about 10 s. It returns
     * silently on timeout, so a failure only shows in the checks after it.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Throws a NullPointerException when the view holds no Compose root.
     */
    private fun root(view: View): SemanticsNode = findRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode

    private fun findRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }

    /**
     * Collects the texts of a node and then of all its descendants, depth-first; nodes without a
     * Text property add nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap(::texts)

    /**
     * Takes the first clickable node in pre-order whose subtree contains the text, so an outer
     * clickable wins over an inner one. It returns the action's result, or false when nothing
     * matched.
     */
    private fun click(node: SemanticsNode, text: String): Boolean =
        if (SemanticsActions.OnClick in node.config && text in texts(node)) node.config[SemanticsActions.OnClick].action!!.invoke()
        else node.children.any { click(it, text) }
}
