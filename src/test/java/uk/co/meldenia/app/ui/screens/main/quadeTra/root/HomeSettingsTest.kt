/*
 * Runs the full app from FullAppTest, opens the home tab as a Compose page, and finds the node
 * whose content description is the settings menu string. It then clicks that node's nearest
 * clickable ancestor and checks that the nav controller moved to the settings destination.
 */
package uk.co.meldenia.app.ui.screens.main.quadeTra.root

import backend.FullAppTest
import android.content.SharedPreferences
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.session.SharedPrefsType
import auth.AuthManager
import auth.HttpClient
import backend.SignedInApp
import host.ProvidersStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import uk.co.meldenia.app.CoopApplication
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.account.openComposePage
import uk.co.meldenia.app.ui.screens.main.account.page

/** The Discover home's top bar settings action opens the settings screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoopApplication::class, shadows = [ProvidersStart::class])
class HomeSettingsTest : FullAppTest() {
    @Test
    fun theSettingsActionOpensSettings() {
        SignedInApp.signIn(GlobalContext.get().get<HttpClient>() as AuthManager)
        // The membership pop-up, seen already, stays closed over the home page.
        GlobalContext.get().get<SharedPreferences>(named(SharedPrefsType.DEFAULT)).edit().putBoolean("has_seen_black_forest_pop_up", true).commit()
        val host = openComposePage(R.id.nav_home)
        // Read from resources so the test matches the action's description in whatever wording the
        // resource holds.
        val settings = host.page.getString(R.string.menu_drawer_settings)

        // Flattens the tree depth-first, each node before its children.
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // The page's first child view must be the Compose root, or the cast fails. first throws if
        // no node carries the settings description.
        var node: SemanticsNode? = ((host.page.requireView() as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode.all()
            .first { settings in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }
        // The described node may not have OnClick itself, so this climbs through parents until one
        // does. If none does, node ends null and the !! below fails.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the navigation started by the click run before the destination is checked.
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.settingsFragment, host.navController.currentDestination?.id)
    }
}
