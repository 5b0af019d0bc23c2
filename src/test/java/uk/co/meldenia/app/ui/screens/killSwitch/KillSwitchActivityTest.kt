/*
 * Builds KillSwitchActivity and clicks its update button, then checks that a VIEW intent for the
 * store listing was started. Robolectric records started intents instead of launching them.
 */
package uk.co.meldenia.app.ui.screens.killSwitch

import android.content.Intent
import android.net.Uri
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.meldenia.app.R

@RunWith(RobolectricTestRunner::class)
class KillSwitchActivityTest {
    @Test
    fun updateOpensTheStoreListing() {
        val activity = Robolectric.buildActivity(KillSwitchActivity::class.java).setup().get()
        // The !! fails the test with a null-pointer error if the layout lacks the update button.
        activity.findViewById<Button>(R.id.clickToUpdate)!!.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("market://details?id=uk.co.meldenia.app"), started.data)
    }
}
