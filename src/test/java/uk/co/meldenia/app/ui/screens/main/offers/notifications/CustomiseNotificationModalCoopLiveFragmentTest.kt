/*
 * Shows CustomiseNotificationModalCoopLiveFragment as a dialog sheet. Koin serves a
 * NotificationTopicsViewModel over a real PushNotificationRepository and NotificationStorage on
 * one preferences file, plus an AnalyticsState whose tracker records events in a list. The test
 * checks the screen-view event, switches on the LOCAL topic through the Compose semantics tree and
 * presses done. Storage must then hold exactly LOCAL, and the sheet must be on its way out. The
 * private helpers find the Compose root inside the sheet's views and walk its semantics nodes,
 * because the controls are reached as semantics nodes, not Android views.
 */
package uk.co.meldenia.app.ui.screens.main.offers.notifications

import android.content.Context
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.events.AnalyticsTracker
import app.events.EventTracker
import app.events.GlobalParametersProvider
import app.events.MenuEvents
import app.notifications.NotificationPermissionStatusProvider
import app.notifications.NotificationPromptUseCase
import app.notifications.subscriberManager
import app.notifications2.NotificationTopicsViewModel
import app.notifications2.PushNotificationDependencies
import app.notifications2.PushNotificationHolder
import app.salesforce.AllTopicsProvider
import app.salesforce.PushNotificationRepository
import app.salesforce.Topic
import app.storage.NotificationStorage
import app.storage.SessionManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import uk.co.meldenia.app.R

@RunWith(RobolectricTestRunner::class)
class CustomiseNotificationModalCoopLiveFragmentTest {
    @After
    fun stop() = stopKoin().let { }

    @Test
    fun topicsChosenInTheSheetAreStoredAndDoneClosesIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // One preferences file is shared by storage, the subscriber manager, the session and the
        // prompt use case, so the topics the view model saves are what storage reads back.
        val preferences = activity.getSharedPreferences("notifications", Context.MODE_PRIVATE)
        val storage = NotificationStorage(preferences)
        val repository = PushNotificationRepository(subscriberManager(activity, preferences, storage), AllTopicsProvider(), storage)
        val events = mutableListOf<Any>()
        startKoin { modules(module {
            single<AnalyticsState> { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(SessionManagerImpl(preferences)),
                listOf(EventTracker { event, _ -> events += event }))) }
            viewModel {
                val permission = NotificationPermissionStatusProvider(activity)
                // The view model's scope runs on Dispatchers.Main.immediate, the main looper under
                // Robolectric, so its work happens when the test idles that looper.
                NotificationTopicsViewModel(permission, PushNotificationDependencies(repository), PushNotificationHolder(repository), storage,
                    AllTopicsProvider(), NotificationPromptUseCase(preferences, permission), null, CoroutineScope(Dispatchers.Main.immediate))
            }
        }) }

        val sheet = CustomiseNotificationModalCoopLiveFragment()
        sheet.show(activity.supportFragmentManager, null)
        // One second of looper time lets the sheet show and compose its content.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(MenuEvents.NOTIFICATION_PREFERENCES_SCREEN_VIEWED in events)

        val root = root(sheet.requireView())
        // Toggleable nodes are taken in tree order, and LOCAL's index in AllTopicsProvider's list
        // picks its switch, so the switches must appear in that same order.
        val switches = nodes(root).filter { SemanticsProperties.ToggleableState in it.config }
        // Invoking the OnClick semantics action stands in for a tap.
        switches[AllTopicsProvider().getTopics().indexOf(Topic.LOCAL)].config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Clicks the first node in pre-order that has an OnClick action and whose subtree text
        // contains the done label.
        nodes(root).first { SemanticsActions.OnClick in it.config && activity.getString(R.string.done) in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // Only LOCAL is expected, so every other topic must start disabled in the fresh
        // preferences.
        assertEquals(setOf(Topic.LOCAL), storage.getEnabledTopics())
        // Done starts the dismissal: the fragment is either still being removed or already gone
        // from the manager.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }

    /**
     * Uses the unmerged tree so each switch and label keeps its own node.
     */
    private fun root(view: View): SemanticsNode = findRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode
    /**
     * Searches the view hierarchy depth-first for the first view implementing RootForTest, the
     * Compose host, and gives null if there is none.
     */
    private fun findRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }
    /**
     * Flattens the tree in pre-order: a node, then each child's subtree in turn.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
    /**
     * Collects the Text values of a node and all its descendants, so a label on a child counts for
     * the clickable parent.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap(::texts)
}
