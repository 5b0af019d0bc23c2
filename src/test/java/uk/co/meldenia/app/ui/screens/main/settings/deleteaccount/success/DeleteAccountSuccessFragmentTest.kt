/*
 * Starts the app under Robolectric, registers a mail app with the shadow package manager, signs
 * in, and opens the delete-account success page in the host from openComposePage. Tapping the
 * open-email action must start a chooser whose initial intents name only that mail package.
 * Tapping close must then clear the session's access token, start SplashActivity and finish the
 * activity. The package setup comes before the click because the asserted chooser lists that
 * package.
 */
package uk.co.meldenia.app.ui.screens.main.settings.deleteaccount.success

import backend.FullAppTest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.storage.SessionManager
import auth.AuthManager
import auth.HttpClient
import backend.SignedInApp
import host.ProvidersStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.meldenia.app.CoopApplication
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.account.click
import uk.co.meldenia.app.ui.screens.main.account.openComposePage
import uk.co.meldenia.app.ui.screens.main.account.page
import uk.co.meldenia.app.ui.screens.main.account.waitForText
import uk.co.meldenia.app.ui.screens.splash.SplashActivity

/** The delete account confirmation on the started app: its email link offers the email apps, and closing it signs out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoopApplication::class, shadows = [ProvidersStart::class])
class DeleteAccountSuccessFragmentTest : FullAppTest() {
    @Test
    fun theEmailLinkOffersTheEmailAppAndCloseSignsOut() {
        val context = RuntimeEnvironment.getApplication()
        // An email app: it handles mailto links and has a launcher activity.
        val packages = shadowOf(context.packageManager)
        val compose = ComponentName("com.example.mail", "com.example.mail.Compose")
        val inbox = ComponentName("com.example.mail", "com.example.mail.Inbox")
        // Compose answers ACTION_SENDTO with the mailto scheme, and inbox is a launcher entry; the
        // final check expects exactly one initial intent, so two entries for the same package
        // would fail it.
        packages.addActivityIfNotPresent(compose)
        packages.addIntentFilterForActivity(compose, IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto") })
        packages.addActivityIfNotPresent(inbox)
        packages.addIntentFilterForActivity(inbox, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // The cast requires the Koin-bound HttpClient to be the AuthManager; any other binding
        // makes it throw.
        SignedInApp.signIn(GlobalContext.get().get<HttpClient>() as AuthManager)

        val host = openComposePage(R.id.deleteAccountSuccessFragment)
        val page = host.page as DeleteAccountSuccessFragment
        // Read twice below: nextStartedActivity removes the oldest started intent, so the first
        // read gets the chooser and the second gets the splash intent.
        val activity = shadowOf(page.requireActivity())
        page.waitForText(context.getString(R.string.delete_account_success_title))
        page.click(context.getString(R.string.delete_account_success_open_email))
        val chooser = activity.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // An initial intent may name its app by component or only by package; the map tries the
        // component's package first and falls back to Intent.package.
        val apps = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.map { it as Intent }
        assertEquals(listOf("com.example.mail"), apps.map { it.component?.packageName ?: it.`package` })

        page.click(context.getString(R.string.modal_button_close))
        assertNull(GlobalContext.get().get<SessionManager>().accessToken)
        assertEquals(SplashActivity::class.java.name, activity.nextStartedActivity.component?.className)
        assertTrue(page.requireActivity().isFinishing)
    }
}
