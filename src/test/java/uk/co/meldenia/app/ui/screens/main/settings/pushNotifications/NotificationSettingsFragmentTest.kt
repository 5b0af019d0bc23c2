/*
 * Opens settings with notifications allowed and follows the notification-preferences item. It
 * switches on the COOP_LIVE topic by invoking the OnClick action of its switch node in the Compose
 * semantics tree. It then polls NotificationStorage until the topic appears, checks that it is the
 * only enabled topic, and reads the registration tags from SFMCSdk to find "coop_live". The
 * private helpers find the Compose root under the fragment's view and flatten its unmerged
 * semantics tree to list the switches.
 */
package uk.co.meldenia.app.ui.screens.main.settings.pushNotifications

import backend.FullAppTest
import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.salesforce.Topic
import app.storage.NotificationStorage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import host.ProvidersStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import uk.co.meldenia.app.CoopApplication
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.account.click
import uk.co.meldenia.app.ui.screens.main.account.openComposePage
import uk.co.meldenia.app.ui.screens.main.account.page
import uk.co.meldenia.app.ui.screens.main.account.waitForText

/** Settings → notification preferences on the started app: a topic switched on is stored and tagged on the Marketing Cloud stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoopApplication::class, shadows = [ProvidersStart::class])
class NotificationSettingsFragmentTest : FullAppTest() {
    @Test
    fun aTopicSwitchedOnIsStoredAndSentToMarketingCloud() {
        val context = RuntimeEnvironment.getApplication()
        // This is set before the page opens, so the page reads notifications as enabled.
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        val host = openComposePage(R.id.settingsFragment)
        host.page.click(context.getString(R.string.settings_notification_preferences))
        assertEquals(R.id.notificationSettingsFragment, host.navController.currentDestination?.id)
        val page = host.page as NotificationSettingsFragment
        page.waitForText(context.getString(R.string.notification_settings_description))

        // Switches are matched to topics by position: the nth node carrying ToggleableState is
        // taken as Topic.entries[n]. The page must therefore list one switch per topic, in enum
        // order, with no other toggle before them.
        switches(page.requireView())[Topic.entries.indexOf(Topic.COOP_LIVE)].config[SemanticsActions.OnClick].action!!.invoke()
        val storage = GlobalContext.get().get<NotificationStorage>()
        // Storing the topic is asynchronous, so the loop idles the main looper and sleeps 50 ms up
        // to 200 times, about 10 s in all. It breaks as soon as COOP_LIVE is stored; if it never
        // is, the assertion below fails.
        for (i in 0 until 200) {
            if (Topic.COOP_LIVE in storage.getEnabledTopics()) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }

        assertEquals(setOf(Topic.COOP_LIVE), storage.getEnabledTopics())
        var tags = emptySet<String>()
        // The tags are read right after this call, so the check relies on both callbacks having
        // run before requestSdk returns.
        SFMCSdk.requestSdk { sdk -> sdk.mp { tags = it.registrationManager.tags.toSet() } }
        assertTrue("coop_live" in tags)
    }

    private fun switches(view: View): List<SemanticsNode> =
        all(root(view)!!.semanticsOwner.unmergedRootSemanticsNode).filter { SemanticsProperties.ToggleableState in it.config }
    /**
     * This is a pre-order walk, each node followed by all its descendants, so the indices used in
     * switches follow tree order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
    /**
     * Does a depth-first search of the view hierarchy for the first view that is a RootForTest. It
     * gives null when there is none, which the !! in switches turns into a failure.
     */
    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
}
