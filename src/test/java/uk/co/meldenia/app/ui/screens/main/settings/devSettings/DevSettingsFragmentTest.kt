/*
 * Signs the app in and checks that the Stamps flag read from AppConfig starts enabled. It then
 * drives the settings page to dev settings and the feature-flags list, and taps the Stamps entry.
 * The same AppConfig instance taken from Koin before the taps must then report Stamps as disabled,
 * so the toggle has to change the object Koin hands out.
 */
package uk.co.meldenia.app.ui.screens.main.settings.devSettings

import backend.FullAppTest
import auth.AuthManager
import auth.HttpClient
import backend.SignedInApp
import host.ProvidersStart
import keys.AppConfig
import keys.FeatureFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uk.co.meldenia.app.CoopApplication
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.account.click
import uk.co.meldenia.app.ui.screens.main.account.openComposePage
import uk.co.meldenia.app.ui.screens.main.account.page
import uk.co.meldenia.app.ui.screens.main.account.waitForText

/** Settings' dev settings item opens dev settings; a feature flag switched off there is off for the app's toggles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoopApplication::class, shadows = [ProvidersStart::class])
class DevSettingsFragmentTest : FullAppTest() {
    @Test
    fun aFlagSwitchedOffInDevSettingsIsOffForTheApp() {
        SignedInApp.signIn(GlobalContext.get().get<HttpClient>() as AuthManager)
        val flags = GlobalContext.get().get<AppConfig>()
        // This precondition matters: if Stamps started disabled, one tap could not show it being
        // switched off.
        assertTrue(flags.isEnabled(FeatureFlags.Stamps))

        val host = openComposePage(R.id.settingsFragment)
        val devSettings = host.page.getString(R.string.settings_dev_settings)
        host.page.waitForText(devSettings)
        host.page.click(devSettings)
        assertEquals(R.id.devSettingsFragment, host.navController.currentDestination?.id)

        // The flag screen is found by a literal label, not a string resource, so renaming that
        // label breaks this test.
        host.page.waitForText("Feature flags")
        host.page.click("Feature flags")
        host.page.waitForText(FeatureFlags.Stamps.name)
        host.page.click(FeatureFlags.Stamps.name)
        assertFalse(flags.isEnabled(FeatureFlags.Stamps))
    }
}
