package uk.co.meldenia.app.ui.screens.main.settings.deleteaccount

import analytics.Analytics
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.analytics.AnalyticsEventTracker
import app.deleteaccount.DeleteAccountService
import app.deleteaccount.DeleteAccountViewModel
import app.events.AnalyticsTracker
import app.events.ButtonEvents
import app.events.EventTracker
import app.events.GlobalParametersProvider
import app.events.TabEvents
import backend.AccountRoutes
import backend.SignedInApp
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import uk.co.meldenia.app.R

/** Destinations of the main graph, recorded only (their fragments are not needed to follow the navigation). */
private class RecordingNavigator(private val name: String) : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(name)
}

@RunWith(RobolectricTestRunner::class)
class DeleteAccountFragmentTest {
    private val app = SignedInApp()
    private val events = mutableListOf<c_2>()

    @After
    fun stop() {
        stopKoin()
        app.server.shutdown()
    }

    @Test
    fun deletingTheAccountAsksTheBackEndAndOpensTheConfirmation() {
        app.signIn()
        startKoin {
            modules(module {
                single<Analytics> {
                    AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(app.session), listOf(EventTracker { event, _ -> events += event })))
                }
                viewModel { DeleteAccountViewModel(DeleteAccountService(app.session, app.api), CoroutineScope(SupervisorJob() + Dispatchers.IO)) }
            })
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navController = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", RecordingNavigator("fragment"))
            navigatorProvider.addNavigator("dialog", RecordingNavigator("dialog"))
            graph = NavInflater(activity, navigatorProvider).inflate(R.xml.nav_graph_main)
            navigate(R.id.deleteAccountFragment)
        }
        val fragment = DeleteAccountFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), navController)
        ShadowLooper.idleMainLooper()

        click(root(activity.window.decorView), activity.getString(R.string.msg_delet_account_header))
        waitFor { ShadowDialog.getLatestDialog() != null }
        click(root(ShadowDialog.getLatestDialog().window!!.decorView), activity.getString(R.string.delete_account_button_confirm))

        waitFor { navController.currentDestination?.id != R.id.deleteAccountFragment }
        assertEquals(R.id.deleteAccountSuccessFragment, navController.currentDestination?.id)
        assertEquals(listOf("100000001"), app.server.routes.filterIsInstance<AccountRoutes>().single().deletionRequests)
        assertTrue(events.toString(), events.containsAll(listOf(ButtonEvents.DELETE_ACCOUNT_INFO_SCREEN_VIEWED,
            TabEvents.DELETE_ACCOUNT_INFO_DELETE_CLICKED, TabEvents.DELETE_ACCOUNT_INFO_CONFIRMATION_YES_CLICKED)))
    }

    /** The view model's steps run on another thread: lets the main looper run until [done] holds (10 s at most). */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun root(view: View): SemanticsNode = findRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode

    private fun findRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }

    /** Clicks the clickable node that holds (or whose children hold) the text. */
    private fun click(node: SemanticsNode, text: String): Boolean {
        val texts = node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
        if (SemanticsActions.OnClick in node.config && (texts.contains(text) || hasText(node, text))) {
            node.config[SemanticsActions.OnClick].action!!.invoke()
            return true
        }
        return node.children.any { click(it, text) } || (node.parent == null && error("no button $text"))
    }

    private fun hasText(node: SemanticsNode, text: String): Boolean =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } || node.children.any { hasText(it, text) }
}
