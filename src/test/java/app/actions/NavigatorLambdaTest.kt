package app.actions

import androidx.compose.foundation.lazy.layout.u_2
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The dev settings menu's actions open the feature flags and the notifications through the navigator, and go back. */
@RunWith(RobolectricTestRunner::class)
class NavigatorLambdaTest {
    @Test
    fun opensTheDevSettingsScreensAndGoesBack() {
        val navController = NavHostController(RuntimeEnvironment.getApplication()).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "dev_settings_menu_screen", route = "dev_settings") {
                composable("dev_settings_menu_screen") {}
                composable("dev_settings_feature_flags_screen") {}
                composable("dev_settings_notifications_screen") {}
            }
        }
        val navigator = u_2(navController)

        NavigatorLambda(navigator, 3).invoke()
        assertEquals("dev_settings_feature_flags_screen", navController.currentDestination?.route)
        NavigatorLambda(navigator, 1).invoke()
        assertEquals("dev_settings_menu_screen", navController.currentDestination?.route)
        NavigatorLambda(navigator, 4).invoke()
        assertEquals("dev_settings_notifications_screen", navController.currentDestination?.route)
    }
}
