/*
 * Opens OffersNotificationsModalFragment as the start destination of nav_graph_main with the
 * startScreen argument ALL_TOPICS. The test goes from the overview to the preferences through
 * customise, and checks that back returns to the overview without closing the sheet. It goes in
 * again, switches COOP_LIVE on and presses done. Storage must then hold exactly COOP_LIVE, and
 * OffersNotifications must report no unseen topics. The helpers reach the sheet's Compose content
 * through its semantics tree and click by invoking the OnClick action.
 */
package uk.co.meldenia.app.ui.screens.main.offers.notifications

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import uk.co.meldenia.app.ui.components.navigation.CoopNavHostFragment
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.events.AnalyticsTracker
import app.events.GlobalParametersProvider
import app.notifications.NotificationPermissionStatusProvider
import app.notifications.NotificationPromptUseCase
import app.notifications.subscriberManager
import app.notifications2.NotificationTopicsViewModel
import app.notifications2.PushNotificationDependencies
import app.notifications2.PushNotificationHolder
import app.offers2.OffersNotifications
import app.salesforce.AllTopicsProvider
import app.salesforce.PushNotificationRepository
import app.salesforce.Topic
import app.storage.NotificationStorage
import app.storage.SessionManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class OffersNotificationsModalFragmentTest {
    @After
    fun stop() = stopKoin().let { }

    @Test
    fun theOverviewOpensThePreferencesWhereBackReturnsAndDoneStoresTheTopics() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val preferences = activity.getSharedPreferences("notifications", Context.MODE_PRIVATE)
        val storage = NotificationStorage(preferences)
        val repository = PushNotificationRepository(subscriberManager(activity, preferences, storage), AllTopicsProvider(), storage)
        startKoin { modules(module {
            // The analytics single has an empty tracker list, since this test checks no events.
            single<AnalyticsState> { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(SessionManagerImpl(preferences)), emptyList())) }
            viewModel {
                val permission = NotificationPermissionStatusProvider(activity)
                NotificationTopicsViewModel(permission, PushNotificationDependencies(repository), PushNotificationHolder(repository), storage,
                    AllTopicsProvider(), NotificationPromptUseCase(preferences, permission), null, CoroutineScope(Dispatchers.Main.immediate))
            }
        }) }
        val host = CoopNavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // setGraph with a bundle passes startScreen as the start destination's arguments, and
        // ALL_TOPICS selects the overview the test begins on.
        host.navController.setGraph(host.navController.navInflater.inflate(R.xml.nav_graph_main)
            .apply { setStartDestination(R.id.offersNotificationsModalFragment) }, bundleOf("startScreen" to OffersNotificationStartScreen.ALL_TOPICS))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The sheet is looked up by type among the host's child fragments, and single() fails
        // unless exactly one is present.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<OffersNotificationsModalFragment>().single()

        click(sheet, activity.getString(R.string.customise))
        // The preferences title appearing among the sheet's texts shows that the customise click
        // changed the content.
        assertTrue(activity.getString(R.string.customise_notification_preferences) in texts(root(sheet)))
        // Back from the preferences returns to the overview and keeps the sheet.
        assertTrue(sheet.onBackPressed(true))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Opens the preferences again so the topic switches are present.
        click(sheet, activity.getString(R.string.customise))

        // Switches are taken in tree order and indexed by COOP_LIVE's position in
        // AllTopicsProvider's list, so both orders must match.
        val switches = nodes(root(sheet)).filter { SemanticsProperties.ToggleableState in it.config }
        switches[AllTopicsProvider().getTopics().indexOf(Topic.COOP_LIVE)].config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        click(sheet, activity.getString(R.string.done))
        // Exactly COOP_LIVE is expected, so every other topic must start disabled in the fresh
        // preferences.
        assertEquals(setOf(Topic.COOP_LIVE), storage.getEnabledTopics())
        // Every topic is now decided, so the offers tab has none to prompt for.
        assertFalse(OffersNotifications(storage, AllTopicsProvider()).hasUnseenTopics())
    }

    /**
     * Clicks the first node in pre-order with an OnClick action whose subtree texts contain the
     * text, then gives the sheet one second of looper time to react; first throws
     * NoSuchElementException if no node matches.
     */
    private fun click(sheet: OffersNotificationsModalFragment, text: String) {
        nodes(root(sheet)).first { SemanticsActions.OnClick in it.config && text in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /**
     * Reads the semantics tree from the sheet's current view on every call, so it sees content
     * composed after earlier clicks.
     */
    private fun root(sheet: OffersNotificationsModalFragment): SemanticsNode = findRoot(sheet.requireView())!!.semanticsOwner.unmergedRootSemanticsNode
    /**
     * Searches the view hierarchy depth-first for the first RootForTest, the Compose host, and
     * gives null if none exists.
     */
    private fun findRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }
    /**
     * Flattens the tree in pre-order: a node, then each child's subtree.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
    /**
     * Gathers a node's own Text values followed by those of all its descendants.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap(::texts)
}
