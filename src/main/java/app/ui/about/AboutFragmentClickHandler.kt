/*
 * Runs one action from the about screen, chosen by the kind fixed when the handler is built. Kinds
 * 0 to 2 log a setting-item analytics event and open a link string from resources in an outside
 * viewer. Kinds 3 and 4 log the event and hand a navigation action to `c_2.z`. Any other kind
 * announces the back label for accessibility, logs a back-button event and navigates up. Each
 * branch casts the fragment's analytics to AnalyticsEventTracker, so invoke throws
 * ClassCastException if it is any other type.
 */
package app.ui.about

import android.content.Intent
import android.net.Uri
import app.analytics.AnalyticsEventTracker
import app.analytics.ContentType
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.SettingItem
import uk.co.meldenia.app.ui.screens.main.settings.AboutFragment

class AboutFragmentClickHandler(
  private val fragment: AboutFragment,
  private val kind: Int,
) : Function0<Unit> {
    @Override
    override operator fun invoke() {
        when (kind) {
            0 -> {
                (fragment.analytics as AnalyticsEventTracker).trackSettingItem(SettingItem.HowOffersWorks)
                val string: String = fragment.getString(R.string.settings_how_offers_work)
                // `Uri.parse` does not check the string. If no installed activity can handle the
                // `ACTION_VIEW` intent, startActivity throws ActivityNotFoundException.
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(string)))
            }
            1 -> {
                (fragment.analytics as AnalyticsEventTracker).trackSettingItem(SettingItem.PrivacyPolicy)
                val string2: String = fragment.getString(R.string.settings_privacy_policy)
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(string2)))
            }
            2 -> {
                (fragment.analytics as AnalyticsEventTracker).trackSettingItem(SettingItem.TermsAndConditions)
                val string3: String = fragment.getString(R.string.settings_terms_and_conditions)
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(string3)))
            }
            3 -> {
                (fragment.analytics as AnalyticsEventTracker).trackSettingItem(SettingItem.Acknowledgements)
                com.bumptech.glide.c_2.z(fragment, ActionOnlyNavDirections(R.id.action_about_to_acknowledgements))
            }
            4 -> {
                (fragment.analytics as AnalyticsEventTracker).trackSettingItem(SettingItem.DeleteMyAccount)
                com.bumptech.glide.c_2.z(fragment, ActionOnlyNavDirections(R.id.action_about_to_deleteAccount))
            }
            else -> {
                // view is null before the fragment's view is created and after it is destroyed.
                // The announcement is then skipped, but tracking and navigateUp still run.
                if (fragment.view != null) {
                    fragment.view!!.announceForAccessibility(fragment.getString(R.string.accessibility_back_action_label))
                }
                (fragment.analytics as AnalyticsEventTracker).trackSecondaryPageType(ContentType.BACK_BUTTON)
                // The Boolean from navigateUp, which is false when there is no destination to go
                // up to, is ignored.
                fragment.findNavController().navigateUp()
            }
        }
    }
}
