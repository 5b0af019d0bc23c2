/*
 * Starts BasicAccountUpgradeActivity under Robolectric with a MAIN origin and only an analytics
 * binding in Koin. The activity must first start, for a result, a view of the upgrade URL from
 * resources. The test then delivers the app's upgrade deep link as a new intent. The activity must
 * then start MainActivity carrying BasicAccountUpgradeSuccess and finish. Koin is stopped after
 * each test, so the next startKoin finds no running context.
 */
package uk.co.meldenia.app.ui.screens.main.signin

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import app.analytics.AnalyticsEventTracker
import app.events.AnalyticsTracker
import app.events.GlobalParametersProvider
import app.storage.SessionManagerImpl
import login.BasicAccountUpgradeSuccess
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.auth.AuthenticationOrigin

@RunWith(RobolectricTestRunner::class)
class BasicAccountUpgradeActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun opensTheUpgradePageAndItsReturnGoesBackAsSuccess() {
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            modules(module {
                // The analytics binding has no event trackers and reads its session from the
                // private "session" preferences file.
                single<Analytics> {
                    AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(
                        SessionManagerImpl(app.getSharedPreferences("session", Context.MODE_PRIVATE))), emptyList()))
                }
            })
        }
        val start = Intent(app, BasicAccountUpgradeActivity::class.java).putExtra("origin", AuthenticationOrigin.MAIN)
        // setup() runs create, start, post-create, resume and visible, so the upgrade page has
        // already been launched when it returns.
        val controller = Robolectric.buildActivity(BasicAccountUpgradeActivity::class.java, start).setup()
        val activity = controller.get()
        // This reads the result queue, so the page must be started with startActivityForResult; a
        // plain startActivity would leave this read empty.
        val tab = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Uri.parse(activity.getString(R.string.basic_account_upgrade_url)), tab.intent.data)

        // The page redirects back with no error.
        controller.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("meldenia://upgrade"))).resume()

        // MainActivity is matched by its class-name string, so moving or renaming it breaks this
        // check.
        val result = shadowOf(activity).nextStartedActivity
        assertEquals("uk.co.meldenia.app.ui.screens.main.main.MainActivity", result.component!!.className)
        // assertSame needs the very instance the activity put in, not an equal copy.
        assertSame(BasicAccountUpgradeSuccess, result.getParcelableExtra<Parcelable>("basic_account_upgrade_result"))
        assertTrue(activity.isFinishing)
    }
}
