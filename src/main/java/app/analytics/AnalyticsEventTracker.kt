package app.analytics

import app.quadetra.BraveZoItemType
import app.events.AdditionalAccountOptionClicked
import app.events.AnalyticsRepository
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
import app.offers.OffersTopicAction
import com.bumptech.glide.c_2
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.engine.models.SettingItem

/**
 * Maps UI choices to analytics events and sends each through analyticsRepository; every tracking
 * call sends at most one event.
 */
class AnalyticsEventTracker(
    val analyticsRepository: AnalyticsRepository
) : AnalyticsState {

    /**
     * Insertion-ordered set that keeps one entry per distinct item.
     */
    val items = LinkedHashSet<Any>()

    override fun trackPageType(contentType: ContentType) {
        // Both enum branches are covered, so an added ContentType value fails to compile here
        // rather than going untracked.
        val event: c_2 = when (contentType) {
            ContentType.PRIMARY -> ProfileEvents.pageTypePrimary
            ContentType.SECONDARY -> ProfileEvents.pageTypeSecondary
        }
        analyticsRepository.track(event)
    }

    override fun trackTabAction(tab: OffersTopicAction, actionType: ActionType) {
        // Outer choice is the action and inner choice is the tab, so each of the four combinations
        // maps to its own event.
        val event = when (actionType) {
            ActionType.SELECTED -> {
                when (tab) {
                    OffersTopicAction.ABOUT -> ProfileEvents.aboutTabSelected
                    OffersTopicAction.HOW_IT_WORKS -> ProfileEvents.howItWorksTabSelected
                }
            }

            ActionType.UNSELECTED -> {
                when (tab) {
                    OffersTopicAction.ABOUT -> ProfileEvents.aboutTabUnselected
                    OffersTopicAction.HOW_IT_WORKS -> ProfileEvents.howItWorksTabUnselected
                }
            }
        }
        analyticsRepository.track(event)
    }

    override fun trackSecondaryPageType(contentType: ContentType) {
        val event = when (contentType) {
            ContentType.PRIMARY -> ProfileEvents.secondaryPagePrimary
            ContentType.SECONDARY -> ProfileEvents.secondaryPageSecondary
        }
        analyticsRepository.track(event)
    }

    override fun trackTertiaryPageType(contentType: ContentType) {
        val event = when (contentType) {
            ContentType.PRIMARY -> MenuEvents.tertiaryPagePrimary
            ContentType.SECONDARY -> MenuEvents.tertiaryPageSecondary
        }
        analyticsRepository.track(event)
    }

    override fun trackOverlayType(contentType: ContentType) {
        val event = when (contentType) {
            ContentType.PRIMARY -> BannerEvents.overlayPrimary
            ContentType.SECONDARY -> BannerEvents.overlaySecondary
        }
        analyticsRepository.track(event)
    }

    override fun trackSource(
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
            // A missing tag is sent as an empty string, because these events take a non-null tag.
            14 -> QuadeTraNudgeClicked(title, page, tag ?: "")
            15 -> QuadeTraFeaturedCardPrimaryButton(title, page, tag ?: "")
            16 -> QuadeTraFeaturedCardSecondaryButton(title, page, tag ?: "")
            // These ordinals are deliberately silent and send no event.
            0, 3, 4, 5, 8, 10, 13, 17, 18 -> null
            else -> throw NoWhenBranchMatchedException()
        }
        // Only item types with a mapped event reach the repository.
        if (event != null) {
            analyticsRepository.track(event)
        }
    }

    override fun trackFlowType(contentType: ContentType) {
        val event = when (contentType) {
            ContentType.PRIMARY -> ButtonEvents.flowTypePrimary
            ContentType.SECONDARY -> ButtonEvents.flowTypeSecondary
        }
        analyticsRepository.track(event)
    }

    override fun trackOffer(offerId: String) {
        val event = EcommercePromoNudgeDismissClicked(
            offerId = offerId
        )
        analyticsRepository.track(event)
    }

    override fun trackOfferType(contentType: ContentType?, offer: Offer) {
        // A null content type is reported the same way as SECONDARY.
        val event: c_2 =
            when (contentType) {
                ContentType.PRIMARY -> WhatsIncludedExitPressed(offer)
                ContentType.SECONDARY, null -> BannerEvents.offerTypeOther
            }
        analyticsRepository.track(event)
    }

    override fun trackSettingItem(settingItem: SettingItem) {
        val event = when (settingItem) {
            SettingItem.NotificationPreferences -> MenuEvents.notificationPreferencesClicked
            SettingItem.HelpWithOffers -> ButtonEvents.helpWithOffersClicked
            SettingItem.HelpWithOnlineOrder -> ButtonEvents.helpWithOnlineOrderClicked
            SettingItem.HelpWithCoopLive -> ButtonEvents.helpWithCoopLiveClicked
            SettingItem.About -> ProfileEvents.aboutClicked
            SettingItem.ChangeYourDetails -> TabEvents.changeYourDetailsClicked
            SettingItem.ChangeYourPreferences -> TabEvents.changeYourPreferencesClicked
            SettingItem.Feedback -> ButtonEvents.feedbackClicked
            SettingItem.SignOut -> BannerEvents.signOutClicked
            SettingItem.DevSettings -> ButtonEvents.devSettingsClicked
            SettingItem.HowOffersWorks -> ButtonEvents.howOffersWorkClicked
            SettingItem.PrivacyPolicy -> MenuEvents.privacyPolicyClicked
            SettingItem.TermsAndConditions -> BannerEvents.termsAndConditionsClicked
            SettingItem.Acknowledgements -> ProfileEvents.acknowledgementsClicked
            SettingItem.DeleteMyAccount -> ButtonEvents.deleteMyAccountClicked
            is SettingItem.AdditionalRemoteConfigOption -> AdditionalAccountOptionClicked(settingItem.text)
        }
        analyticsRepository.track(event)
    }

    override fun trackTabSelection(tab: OffersTopicAction) {
        val event = when (tab) {
            OffersTopicAction.ABOUT -> ProfileEvents.aboutTabOpened
            OffersTopicAction.HOW_IT_WORKS -> ProfileEvents.howItWorksTabOpened
        }
        analyticsRepository.track(event)
    }
}
