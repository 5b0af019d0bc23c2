/*
 * Maps a variant number fixed at construction to one settings-screen action, run when the callback
 * is invoked with no arguments. Each numbered branch reads the fragment's analytics and records a
 * SettingItem. It then passes the fragment, plus either an OpenUrl built from a string resource or
 * a directions object, to c_2.z. The fallback branch instead announces a string to accessibility
 * services, records a BACK_BUTTON overlay event and pops the navigation stack.
 */
package app.ui.callbacks

import app.analytics.AnalyticsEventTracker
import app.analytics.ContentType
import android.view.View
import com.bumptech.glide.c_2
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import kotlin.jvm.functions.Function0
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.SettingItem
import uk.co.meldenia.app.ui.screens.main.settings.settings.SettingsFragment
import web.OpenUrl

/**
 * Variants 0–7 and 9 each record one SettingItem, then open a URL or a destination. Any other value,
 * including a negative one, goes back.
 */
class SettingItemClickAction(
    val fragment: SettingsFragment,
    val variant: Int
) : Function0<Unit> {

    /**
     * Each branch records the analytics event before navigating, so tracking has already happened
     * if navigation throws. The fragment's analytics must be an AnalyticsEventTracker, or the cast
     * throws.
     */
    override fun invoke() {
        // Variant 8 has no branch, so it lands in else like any out-of-range value: variant 8
        // announces, tracks BACK_BUTTON and navigates up rather than recording a SettingItem.
        when (this.variant) {
            0 -> {
                val settingsFragment = this.fragment
                (settingsFragment.analytics as AnalyticsEventTracker).trackSettingItem(SettingItem.HelpWithOffers)
                // The URL text is read from the fragment's resources at click time, so the
                // fragment must be attached to a context here; variants 1, 2, 4, 6 and 7 repeat
                // this pattern.
                val uri = settingsFragment.getString(2132017457)
                c_2.z(settingsFragment, OpenUrl(uri))
                return Unit
            }
            1 -> {
                val settingsFragment2 = this.fragment
                (settingsFragment2.analytics as AnalyticsEventTracker).trackSettingItem(SettingItem.HelpWithOnlineOrder)
                val uri2 = settingsFragment2.getString(2132017418)
                c_2.z(settingsFragment2, OpenUrl(uri2))
                return Unit
            }
            2 -> {
                val settingsFragment3 = this.fragment
                (settingsFragment3.analytics as AnalyticsEventTracker).trackSettingItem(SettingItem.HelpWithCoopLive)
                val uri3 = settingsFragment3.getString(2132017328)
                c_2.z(settingsFragment3, OpenUrl(uri3))
                return Unit
            }
            3 -> {
                val settingsFragment4 = this.fragment
                (settingsFragment4.analytics as AnalyticsEventTracker).trackSettingItem(SettingItem.About)
                // Variants 3 and 5 pass a directions object constructed with true instead of an
                // OpenUrl, and read no string resource.
                c_2.z(settingsFragment4, ActionSettingsToAbout(true))
                return Unit
            }
            4 -> {
                val settingsFragment5 = this.fragment
                (settingsFragment5.analytics as AnalyticsEventTracker).trackSettingItem(SettingItem.Feedback)
                val uri4 = settingsFragment5.getString(2132017721)
                c_2.z(settingsFragment5, OpenUrl(uri4))
                return Unit
            }
            5 -> {
                val settingsFragment6 = this.fragment
                (settingsFragment6.analytics as AnalyticsEventTracker).trackSettingItem(SettingItem.NotificationPreferences)
                c_2.z(settingsFragment6, ActionSettingsToNotificationPreferences(true))
                return Unit
            }
            6 -> {
                val settingsFragment7 = this.fragment
                (settingsFragment7.analytics as AnalyticsEventTracker).trackSettingItem(SettingItem.ChangeYourDetails)
                val uri5 = settingsFragment7.getString(2132017267)
                c_2.z(settingsFragment7, OpenUrl(uri5))
                return Unit
            }
            7 -> {
                val settingsFragment8 = this.fragment
                (settingsFragment8.analytics as AnalyticsEventTracker).trackSettingItem(SettingItem.ChangeYourPreferences)
                val uri6 = settingsFragment8.getString(2132017268)
                c_2.z(settingsFragment8, OpenUrl(uri6))
                return Unit
            }
            9 -> {
                val settingsFragment10 = this.fragment
                (settingsFragment10.analytics as AnalyticsEventTracker).trackSettingItem(SettingItem.DevSettings)
                // ActionOnlyNavDirections carries only the action id with an empty argument
                // bundle, so the dev-settings destination gets no arguments.
                c_2.z(settingsFragment10, ActionOnlyNavDirections(R.id.action_settings_to_devSettings))
                return Unit
            }
            else -> {
                val settingsFragment9 = this.fragment
                // getView is null before the fragment's view exists or after it is destroyed; the
                // check skips only the announcement, while tracking and navigateUp still run.
                val view: View? = settingsFragment9.getView()
                if (view != null) {
                    view.announceForAccessibility(settingsFragment9.getString(2132017180))
                }
                (settingsFragment9.analytics as AnalyticsEventTracker).trackOverlayType(ContentType.BACK_BUTTON)
                // findNavController throws IllegalStateException when the fragment has no
                // NavController, and by then the announcement and tracking have already happened.
                settingsFragment9.findNavController().navigateUp()
                return Unit
            }
        }
    }
}
