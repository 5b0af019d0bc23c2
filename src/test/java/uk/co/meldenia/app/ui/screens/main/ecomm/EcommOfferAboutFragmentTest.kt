/*
 * Shows the offer about sheet over a bare activity and checks that it opens expanded, reports
 * exactly one screen-view event carrying the offer's id, shows the offer's extra text and closes
 * from its OK button. Koin holds only an analytics tracker whose single event tracker appends
 * every event into a local list, which the assertions read.
 */
package uk.co.meldenia.app.ui.screens.main.ecomm

import analytics.Analytics
import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsEventTracker
import app.ecomm.nav.ActionEcommHomeToAboutEcommOffer
import app.events.AnalyticsTracker
import app.events.EcommercePromoAboutScreenViewed
import app.events.EventTracker
import app.events.GlobalParametersProvider
import app.storage.SessionManagerImpl
import com.bumptech.glide.c_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import uk.co.meldenia.app.ui.screens.main.account.click
import uk.co.meldenia.app.ui.screens.main.account.waitForText
import uk.co.meldenia.app.engine.models.EcommOffer
import uk.co.meldenia.app.engine.models.EcommOfferAboutPage
import uk.co.meldenia.app.engine.models.EcommOfferCodePrompt
import uk.co.meldenia.app.engine.models.EcommOfferNudge

@RunWith(RobolectricTestRunner::class)
class EcommOfferAboutFragmentTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun theAboutSheetOpensExpandedOnItsOfferAndReportsTheView() {
        val events = mutableListOf<c_2>()
        val session = SessionManagerImpl(RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE))
        // Appends every event and ignores the second argument.
        val recorder = EventTracker { event, _ -> events += event }
        startKoin { modules(module { single<Analytics> { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(session), listOf(recorder))) } }) }
        val offer = EcommOffer("E100", "SHOP10", EcommOfferCodePrompt("Use code SHOP10", emptyList()), EcommOfferNudge("10% off", emptyList()),
            EcommOfferAboutPage("10% off online", "Your first online shop", "31 December", "One use per member.", null, null, null, null))

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // The arguments come from the home-to-about nav action, so the sheet reads the offer in
        // the same form it would after navigation.
        val sheet = EcommOfferAboutFragment().apply { arguments = ActionEcommHomeToAboutEcommOffer(offer).arguments }
        sheet.show(activity.supportFragmentManager, null)
        // Idles the main looper so the dialog is showing before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(sheet.dialog!!.isShowing)
        assertEquals(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED,
            (sheet.dialog as com.google.android.material.bottomsheet.BottomSheetDialog).behavior.state)
        // The lists must be exactly equal, so a missing, extra or repeated view report fails the
        // test.
        assertEquals(listOf(EcommercePromoAboutScreenViewed("E100")), events)

        // The sheet can't be dragged away: it shows the offer's additional info and its OK button closes it.
        sheet.waitForText("One use per member.")
        sheet.click(activity.getString(R.string.ok))
        shadowOf(Looper.getMainLooper()).idle()
        // isAdded turns false only once the sheet has been dismissed and removed.
        assertFalse(sheet.isAdded)
    }
}
