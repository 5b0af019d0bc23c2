/*
 * Turns screen interactions into analytics events and sends each one through the injected
 * repository's dispatch: back presses on several screens, tab clicks, swipes and views, settings
 * taps, configurable home items and offer dismissals. Each track method picks one event with a
 * when over its input and dispatches it once, except trackSource, which may dispatch nothing. The
 * track methods read no shared state and can be called in any order. The repository is public, so
 * HomeFragmentCallback and HomeFragmentHandler also dispatch or track events on it directly.
 */
package app.analytics

import analytics.Analytics
import app.quadetra.BraveZoItemType
import app.events.AdditionalAccountOptionClicked
import app.events.AnalyticsTracker as AnalyticsRepository
import app.events.BannerEvents
import app.events.ButtonEvents
import app.events.QuadeTraButton
import app.events.QuadeTraCard
import app.events.QuadeTraFeaturedCardPrimaryButton
import app.events.QuadeTraFeaturedCardSecondaryButton
import app.events.QuadeTraListCard
import app.events.QuadeTraListCardItem
import app.events.QuadeTraNavigationCardItem
import app.events.QuadeTraNudgeClicked
import app.events.EcommercePromoNudgeDismissClicked
import app.events.MenuEvents
import app.events.ProfileEvents
import app.events.TabEvents
import app.events.WhatsIncludedExitPressed
import tabs.OffersTopicAction
import com.bumptech.glide.c_2
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.engine.models.SettingItem

class AnalyticsEventTracker(
    val analyticsRepository: AnalyticsRepository
) : AnalyticsState, Analytics {

    val items = LinkedHashSet<Any>()

    /**
     * Back button and system back on the cause details screen map to two ProfileEvents constants.
     * The when has no else, so a new ContentType constant will not compile until it is mapped here
     * and in the sibling back-press methods.
     */
    fun trackPageType(contentType: ContentType) {
        val event: c_2 = when (contentType) {
            ContentType.BACK_BUTTON -> ProfileEvents.CLOSE_CAUSE_DETAILS_CLICKED
            ContentType.SYSTEM_BACK -> ProfileEvents.CAUSE_DETAILS_SYSTEM_BACK
        }
        analyticsRepository.dispatch(event)
    }

    /**
     * The action type picks clicked or swiped and the tab picks which screen, giving four events;
     * for example SWIPED on CARD dispatches ON_YOUR_CARD_TAB_SWIPED.
     */
    fun trackTabAction(tab: OffersTopicAction, actionType: ActionType) {
        val event = when (actionType) {
            ActionType.CLICKED -> {
                when (tab) {
                    OffersTopicAction.ADD -> ProfileEvents.NEWEST_OFFERS_TAB_CLICKED
                    OffersTopicAction.CARD -> ProfileEvents.ON_YOUR_CARD_TAB_CLICKED
                }
            }

            ActionType.SWIPED -> {
                when (tab) {
                    OffersTopicAction.ADD -> ProfileEvents.NEWEST_OFFERS_TAB_SWIPED
                    OffersTopicAction.CARD -> ProfileEvents.ON_YOUR_CARD_TAB_SWIPED
                }
            }
        }
        analyticsRepository.dispatch(event)
    }

    /**
     * Uses the same back-press split as trackPageType, for the about screen.
     */
    fun trackSecondaryPageType(contentType: ContentType) {
        val event = when (contentType) {
            ContentType.BACK_BUTTON -> ProfileEvents.ABOUT_CLOSED
            ContentType.SYSTEM_BACK -> ProfileEvents.ABOUT_SYSTEM_BACK
        }
        analyticsRepository.dispatch(event)
    }

    /**
     * Uses the same split for the notification preferences screen.
     */
    fun trackTertiaryPageType(contentType: ContentType) {
        val event = when (contentType) {
            ContentType.BACK_BUTTON -> MenuEvents.NOTIFICATION_PREFERENCES_CLOSED
            ContentType.SYSTEM_BACK -> MenuEvents.NOTIFICATION_PREFERENCES_SYSTEM_BACK
        }
        analyticsRepository.dispatch(event)
    }

    /**
     * Uses the same split for the membership settings overlay.
     */
    fun trackOverlayType(contentType: ContentType) {
        val event = when (contentType) {
            ContentType.BACK_BUTTON -> BannerEvents.MEMBERSHIP_SETTINGS_CLOSED
            ContentType.SYSTEM_BACK -> BannerEvents.MEMBERSHIP_SETTINGS_SYSTEM_BACK
        }
        analyticsRepository.dispatch(event)
    }

    /**
     * Every built event takes title and page. Only the nudge and featured card events also take
     * tag, with null sent as an empty string; for example ordinal 14 with a null tag dispatches
     * QuadeTraNudgeClicked(title, page, "").
     */
    fun trackSource(
        source: BraveZoItemType,
        title: String,
        page: String,
        tag: String?
    ) {
        // Chosen by the ordinal of the item type; the remaining types are not tracked
        val event: c_2? = when (source.ordinal) {
            // Depends on the declaration order of BraveZoItemType, so reordering or
            // inserting constants changes which event fires without any compile error.
            1, 2 -> QuadeTraCard(title, page)
            6 -> QuadeTraListCard(title, page)
            7 -> QuadeTraListCardItem(title, page)
            9 -> QuadeTraNavigationCardItem(title, page)
            11, 12 -> QuadeTraButton(title, page)
            14 -> QuadeTraNudgeClicked(title, page, tag ?: "")
            15 -> QuadeTraFeaturedCardPrimaryButton(title, page, tag ?: "")
            16 -> QuadeTraFeaturedCardSecondaryButton(title, page, tag ?: "")
            // Every ordinal from 0 to 18 is listed, so only an ordinal of 19 or more reaches the
            // throwing else.
            0, 3, 4, 5, 8, 10, 13, 17, 18 -> null
            else -> throw NoWhenBranchMatchedException()
        }
        // A null event marks an untracked item type, and nothing is dispatched for it.
        if (event != null) {
            analyticsRepository.dispatch(event)
        }
    }

    /**
     * Uses the same back-press split for the donate info screen.
     */
    fun trackFlowType(contentType: ContentType) {
        val event = when (contentType) {
            ContentType.BACK_BUTTON -> ButtonEvents.CLOSE_DONATE_INFO_SCREEN_CLICKED
            ContentType.SYSTEM_BACK -> ButtonEvents.DONATE_INFO_SYSTEM_BACK
        }
        analyticsRepository.dispatch(event)
    }

    /**
     * The offer id is passed through unchanged.
     */
    fun trackOffer(offerId: String) {
        val event = EcommercePromoNudgeDismissClicked(
            offerId = offerId
        )
        analyticsRepository.dispatch(event)
    }

    fun trackOfferType(contentType: ContentType?, offer: Offer) {
        // A null content type is reported the same way as SYSTEM_BACK.
        val event: c_2 =
            when (contentType) {
                // Only the back-button event carries the offer; the system-back event is a
                // constant and does not include it.
                ContentType.BACK_BUTTON -> WhatsIncludedExitPressed(offer)
                ContentType.SYSTEM_BACK, null -> BannerEvents.WHATS_INCLUDED_SYSTEM_BACK
            }
        analyticsRepository.dispatch(event)
    }

    /**
     * Every SettingItem maps to exactly one event, so each tap dispatches something. DevSettings
     * still dispatches ButtonEvents.NOT_TRACKED, and the remote config option builds its event
     * from its own text.
     */
    fun trackSettingItem(settingItem: SettingItem) {
        val event = when (settingItem) {
            SettingItem.NotificationPreferences -> MenuEvents.NOTIFICATION_PREFERENCES_CLICKED
            SettingItem.HelpWithOffers -> ButtonEvents.HELP_WITH_OFFERS_CLICKED
            SettingItem.HelpWithOnlineOrder -> ButtonEvents.HELP_WITH_ONLINE_ORDER_CLICKED
            SettingItem.HelpWithCoopLive -> ButtonEvents.HELP_WITH_COOP_LIVE_CLICKED
            SettingItem.About -> ProfileEvents.ABOUT_CLICKED
            SettingItem.ChangeYourDetails -> TabEvents.CHANGE_YOUR_DETAILS_LINK_CLICKED
            SettingItem.ChangeYourPreferences -> TabEvents.CHANGE_YOUR_PREFERENCES_CLICKED
            SettingItem.Feedback -> ButtonEvents.FEEDBACK_CLICKED
            SettingItem.SignOut -> BannerEvents.SIGN_OUT_CLICKED
            SettingItem.DevSettings -> ButtonEvents.NOT_TRACKED
            SettingItem.HowOffersWorks -> ButtonEvents.ABOUT_HOW_OFFERS_WORKS_CLICKED
            SettingItem.PrivacyPolicy -> MenuEvents.PRIVACY_POLICY_CLICKED
            SettingItem.TermsAndConditions -> BannerEvents.MEMBERSHIP_TERMS_CONDITIONS_CLICKED
            SettingItem.Acknowledgements -> ProfileEvents.ACKNOWLEDGEMENTS_CLICKED
            SettingItem.DeleteMyAccount -> ButtonEvents.ABOUT_DELETE_ACCOUNT_CLICKED
            is SettingItem.AdditionalRemoteConfigOption -> AdditionalAccountOptionClicked(settingItem.text)
        }
        analyticsRepository.dispatch(event)
    }

    /**
     * Dispatches screen-viewed events, unlike trackTabAction, which dispatches clicked or swiped
     * events.
     */
    fun trackTabSelection(tab: OffersTopicAction) {
        val event = when (tab) {
            OffersTopicAction.ADD -> ProfileEvents.NEWEST_OFFERS_TAB_SCREEN_VIEWED
            OffersTopicAction.CARD -> ProfileEvents.ON_YOUR_CARD_TAB_VIEWED
        }
        analyticsRepository.dispatch(event)
    }
}
