package app.ui.about

import app.analytics.AnalyticsEventTracker
import app.analytics.ContentType
import app.navigation.NavigationExtensions
import app.ui.message.ToastMessage
import app.web.OpenUrlDirections
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.SettingItem
import uk.co.meldenia.app.ui.screens.main.settings.AboutFragment

/**
 * Each kind maps to one About-screen action; every branch records an analytics event before
 * navigating, so the event is logged even if navigation fails.
 */
class AboutFragmentClickHandler(
  private val fragment: AboutFragment,
  private val kind: Int,
) : Function0<Unit> {
    @Override
    override operator fun invoke() {
        when (kind) {
            // Kinds 0 to 2 open a web page whose address comes from a string resource, so changing
            // the link needs no code change.
            0 -> {
                (fragment.getViewModel() as AnalyticsEventTracker).trackSettingItem(SettingItem.HowOffersWorks)
                val string: String = fragment.getString(R.string.settings_how_offers_work)
                com.bumptech.glide.c_2.z(fragment, OpenUrlDirections(string))
            }
            1 -> {
                (fragment.getViewModel() as AnalyticsEventTracker).trackSettingItem(SettingItem.PrivacyPolicy)
                val string2: String = fragment.getString(R.string.settings_privacy_policy)
                com.bumptech.glide.c_2.z(fragment, OpenUrlDirections(string2))
            }
            2 -> {
                (fragment.getViewModel() as AnalyticsEventTracker).trackSettingItem(SettingItem.TermsAndConditions)
                val string3: String = fragment.getString(R.string.settings_terms_and_conditions)
                com.bumptech.glide.c_2.z(fragment, OpenUrlDirections(string3))
            }
            3 -> {
                (fragment.getViewModel() as AnalyticsEventTracker).trackSettingItem(SettingItem.Acknowledgements)
                // Acknowledgements navigates by action id rather than opening a URL.
                com.bumptech.glide.c_2.z(fragment, ToastMessage(R.id.action_about_to_acknowledgements))
            }
            4 -> {
                (fragment.getViewModel() as AnalyticsEventTracker).trackSettingItem(SettingItem.DeleteMyAccount)
                com.bumptech.glide.c_2.z(fragment, EnableTopicsUseCase(true))
            }
            else -> {
                // The back announcement is skipped when the view is already gone, but tracking and
                // navigation still run.
                if (fragment.view != null) {
                    fragment.view!!.announceForAccessibility(fragment.getString(R.string.accessibility_back_action_label))
                }
                (fragment.getViewModel() as AnalyticsEventTracker).trackSecondaryPageType(ContentType.BACK_BUTTON)
                NavigationExtensions.navigateBack(fragment)
            }
        }
    }
}
