/*
 * Turns app events into analytics calls and hands each one to every configured tracking API. track
 * asks the companion's mapEvent for a TrackingInfo, builds a separate map of extra parameters from
 * fields that some event types carry, then calls send on each TrackingApi in list order. mapEvent
 * is a first-match when that gives an event an action, an optional category and an optional label,
 * and returns null for events it has no branch for. notificationLabel and offerParams build the
 * text values that several branches share. No state changes after construction; the injected list
 * is the only field.
 */
package tracking

import com.bumptech.glide.c_2
import events.AddToGooglePayClicked
import app.events.AdditionalAccountOptionClicked
import app.events.AdditionalNotificationsScreenViewed
import app.events.AdditionalNotificationsToggled
import events.AllNotificationsScreenViewed
import app.events.AllNotificationsToggled
import events.AppUpdateClicked
import events.AppUpdateScreenViewed
import app.events.BannerEvents
import app.events.BasicAccountUpgradeAborted
import app.events.ButtonEvents
import app.events.CauseDetailsClicked
import app.events.CauseDetailsSelectCauseClicked
import app.events.CauseFilterSelected
import app.events.CauseListScreen
import app.events.CauseListSelectCauseClicked
import app.events.CauseScreen
import events.ConfigurablePagesActionClicked
import app.events.QuadeTraButton
import app.events.QuadeTraCard
import app.events.QuadeTraFeaturedCardPrimaryButton
import app.events.QuadeTraFeaturedCardSecondaryButton
import app.events.QuadeTraListCard
import app.events.QuadeTraListCardItem
import app.events.QuadeTraNavigationCardItem
import app.events.QuadeTraNudgeClicked
import app.events.QuadeTraNudgeDismissed
import app.events.QuadeTraNudgePresented
import app.events.DonateAmount
import events.DonateNo
import events.DonateWholeReward
import app.events.DonateYes
import events.EcommerceCollectionClicked
import events.EcommerceContactSupportClicked
import events.EcommerceDeliverooClicked
import events.EcommerceDeliveryClicked
import events.EcommerceDifferentPostcodeClicked
import events.EcommerceEnterPostcodeClicked
import events.EcommerceGoToShopClicked
import events.EcommerceLockerClicked
import app.events.EcommercePostcodeAvailability
import app.events.EcommercePromoAboutScreenViewed
import app.events.EcommercePromoAboutTermsAndConditionsClicked
import app.events.EcommercePromoNudgeClicked
import app.events.EcommercePromoNudgeDismissClicked
import app.events.EcommercePromoNudgePresented
import app.events.EcommercePromoPromptCopyCodeClicked
import app.events.EcommercePromoPromptInfoClicked
import app.events.EcommercePromoPromptPresented
import events.EcommerceScreenViewed
import events.EcommerceServicesAvailableModalDismissed
import app.events.EcommerceServicesAvailableModalScreenViewed
import events.EcommerceServicesUnavailableModalDismissed
import events.EcommerceServicesUnavailableModalScreenViewed
import events.EcommerceStoreFinderClicked
import events.EcommerceUberEatsClicked
import app.events.EventAvailabilityCheck
import app.events.GameInternalError
import app.events.LoginEvents
import app.events.LogoutEvents
import app.events.MenuEvents
import app.events.MissionInfoScreenViewed
import app.events.MissionsLoaded
import app.events.NotificationToggle
import app.events.NotificationToggleWithTitle
import events.NotificationsScreenViewed
import app.events.OfferActionEvents
import app.events.OfferDetail
import app.events.OfferSelected
import app.events.OfferSelected2
import app.events.ProfileEvents
import app.events.PromotionShown
import app.events.RegistrationComplete
import app.events.RewardsBalanceInfoCloseClicked
import app.events.RewardsBalanceInfoOkClicked
import app.events.RewardsBalanceInfoScreenViewed
import app.events.SettingsEvents
import app.events.SupportEvents
import app.events.TabEvents
import app.events.TutorialEvents
import app.events.UpgradeEvents
import app.events.WalletChooseMoreOffersClicked
import app.events.WalletChooseYourOffersClicked
import events.WalletLiveEventsBannerClicked
import app.events.WalletMembershipCardClicked
import app.events.WalletMissionAddToCardClicked
import app.events.WalletMissionInfoClicked
import app.events.WalletMissionsRefreshClicked
import app.events.WalletMissionsRefreshDismissClicked
import app.events.WalletOffersLoaded
import app.events.WalletOffersRefreshClicked
import app.events.WalletRewardsBalanceDonateClicked
import app.events.WalletRewardsBalanceInfoClicked
import app.events.WalletRewardsBalancePresented
import app.events.WalletScreenViewed
import app.events.WalletWhatsIncludedClicked
import app.events.WhatsIncludedExitPressed
import app.events.WhatsIncludedScreenViewed
import app.events.WidgetEvents
import app.salesforce.Topic
import uk.co.meldenia.app.engine.models.Offer

/**
 * apis is only read here. Its order is the order in which the APIs receive each event, and an
 * empty list makes track return without doing anything.
 */
class AnalyticsEventTracker(private val apis: List<TrackingApi>) : EventTracker {
    /**
     * Every event reaches every API, even when mapEvent returns null or the parameter map is
     * empty. What an API does with a null TrackingInfo is decided by its send.
     */
    override fun track(event: c_2, globalParams: LinkedHashMap<String, Any>) {
        for (api in apis) {
            // mapEvent runs once per API inside the loop. It depends only on the event, so with
            // three APIs it runs three times and gives the same TrackingInfo each time.
            val trackingInfo = mapEvent(event)
            // The when takes the first branch whose condition holds. Branches with == match one
            // specific event value. Branches with is match any instance of a type. If one listed
            // type extends another, an instance reaches only the earlier of the two branches.
            val eventParams = when {
                // mapEvent gives UpgradeEvents and TutorialEvents the same NOTIFICATION_TOGGLE
                // info under Group.entryB. It gives LogoutEvents and LoginEvents the same info
                // under Category.entryF. The "enabled" flag set here is what separates the two
                // members of each pair. It is sent as the text "true" or "false", not as a
                // Boolean.
                event == UpgradeEvents ||
                        event == LogoutEvents -> mapOf("enabled" to "true")
                // TutorialEvents and LoginEvents are the "false" side of the pairs named above.
                event == TutorialEvents ||
                        event == LoginEvents -> mapOf("enabled" to "false")
                // The single-entry map is built first and kept only when message is non-null. A
                // null message gives an empty map, so an entry holding the text "null" is never
                // sent. For example, a message "cancelled" gives message=cancelled.
                event is BasicAccountUpgradeAborted -> mapOf("message" to event.message.toString())
                    .takeIf { event.message != null }
                    ?: emptyMap()
                // The primary and secondary featured-card buttons send the same keys. The
                // parameters alone do not show which button was used. mapEvent has no branch for
                // either type, so both reach send with a null TrackingInfo and the event object
                // itself.
                event is QuadeTraFeaturedCardPrimaryButton -> mapOf(
                    "cardType" to "featuredCard",
                    "actionTitle" to event.action
                )

                // Same keys as the primary branch: a fixed cardType and the event's action as
                // actionTitle.
                event is QuadeTraFeaturedCardSecondaryButton -> mapOf(
                    "cardType" to "featuredCard",
                    "actionTitle" to event.action
                )

                // QuadeTraCard also reports "featuredCard", the same cardType as the two
                // button branches above.
                event is QuadeTraCard -> mapOf("cardType" to "featuredCard")
                // A list card and an item inside a list card use different cardType values, "list"
                // and "listCard". Like the other card and button branches here, neither has a
                // TrackingInfo in mapEvent.
                event is QuadeTraListCard -> mapOf("cardType" to "list")
                event is QuadeTraListCardItem -> mapOf("cardType" to "listCard")
                // Navigation card items and plain buttons each get their own fixed cardType, and
                // there are no further fields.
                event is QuadeTraNavigationCardItem -> mapOf("cardType" to "navigationCard")
                event is QuadeTraButton -> mapOf("cardType" to "button")
                // For a click, nudgeType is filled from tag. The dismiss and present branches
                // below fill the same key from nudgeId. All three get a category built from
                // pageName in mapEvent.
                event is QuadeTraNudgeClicked -> mapOf(
                    "cardType" to "nudge", "nudgeType" to event.tag
                )

                // Dismissed and presented nudges send the same two keys. mapEvent separates them
                // by action, DISMISS_NUDGE or PRESENT_NUDGE.
                event is QuadeTraNudgeDismissed -> mapOf(
                    "cardType" to "nudge", "nudgeType" to event.nudgeId
                )

                event is QuadeTraNudgePresented -> mapOf(
                    "cardType" to "nudge", "nudgeType" to event.nudgeId
                )

                // Seven offer event types reduce to one "offer" entry through offerParams. Which
                // type it was shows only in the TrackingInfo. For example, OfferSelected gets the
                // label "Select Offer" under Group.entryD, and OfferSelected2 gets "Choose this
                // Offer" under Group.entryC.
                event is OfferSelected -> offerParams(event.offer)
                event is OfferSelected2 -> offerParams(event.offer)
                event is WhatsIncludedScreenViewed -> offerParams(event.offer)
                event is WhatsIncludedExitPressed -> offerParams(event.offer)
                // OfferActionEvents and OfferDetail share one TrackingInfo ("What's Included") in
                // mapEvent. Here they also send equal parameters for equal offers, so two such
                // events carrying the same offer look alike downstream apart from the event
                // object.
                event is OfferActionEvents -> offerParams(event.offer)
                event is OfferDetail -> offerParams(event.offer)
                event is PromotionShown -> offerParams(event.offer)
                // The three promo nudge events send only offerId. Presentation has its own action
                // in mapEvent, while click and dismiss are TAP events with different labels.
                event is EcommercePromoNudgePresented -> mapOf("offerId" to event.offerId)
                event is EcommercePromoNudgeClicked -> mapOf("offerId" to event.offerId)
                event is EcommercePromoNudgeDismissClicked -> mapOf("offerId" to event.offerId)
                // success is always the text "true", and this type has no failure branch. method
                // is the value field of the event's method. mapEvent pairs this with
                // REGISTRATION_COMPLETE and no category or label.
                event is RegistrationComplete -> mapOf("success" to "true", "method" to event.method.value)
                // amount is put into the map as it is, with no toString. The API therefore
                // receives whatever type amount has, unlike the text values in most other
                // branches.
                event is DonateAmount -> mapOf("amount" to event.amount)
                // isEligible is turned into text with toString before sending. mapEvent gives the
                // event POSTCODE_ELIGIBILITY_CHECK under Category.entryW.
                event is EcommercePostcodeAvailability -> mapOf("isEligible" to event.isEligible.toString())
                // source is sent as its value field. mapEvent pairs SettingsEvents with
                // ECOMMERCE_LAUNCHED and no category or label, so this parameter is the only
                // detail that goes with it.
                event is SettingsEvents -> mapOf("source" to event.source.value)
                // The promo prompt events and the promo about events send only offerId. Their
                // TrackingInfo uses Category.entryW for the prompt and Category.entryX for the
                // about screen and its terms tap.
                event is EcommercePromoPromptPresented -> mapOf("offerId" to event.offerId)
                event is EcommercePromoPromptInfoClicked -> mapOf("offerId" to event.offerId)
                event is EcommercePromoPromptCopyCodeClicked -> mapOf("offerId" to event.offerId)
                event is EcommercePromoAboutScreenViewed -> mapOf("offerId" to event.offerId)
                event is EcommercePromoAboutTermsAndConditionsClicked -> mapOf("offerId" to event.offerId)
                // mapEvent gives every EventAvailabilityCheck the fixed label "Check event
                // availability". The title sent here is the only value that differs between
                // checks.
                event is EventAvailabilityCheck -> mapOf("eventTitle" to event.eventTitle)
                // The key is "link", and its value is read from additionalInfoUrl.
                event is MissionInfoScreenViewed -> mapOf("link" to event.additionalInfoUrl)
                // offers goes into the map without toString, while missionTitles below is turned
                // into text. The API receives whatever type offers has.
                event is WalletOffersLoaded -> mapOf(
                    "walletOffersPresented" to event.offers
                )

                // missionTitles goes through toString, so the parameter holds one text form of the
                // whole value rather than separate items.
                event is MissionsLoaded -> mapOf(
                    "missionsPresented" to event.missionTitles.toString()
                )

                // offerTitleAndSubtitle is sent under "offer", the same key that offerParams fills
                // from heading and subHeading.
                event is WalletWhatsIncludedClicked -> mapOf("offer" to event.offerTitleAndSubtitle)
                // Both error fields are sent unchanged. mapEvent adds GAME_INTERNAL_ERROR with a
                // fixed label, so the fields here hold all the detail that varies.
                event is GameInternalError -> mapOf(
                    "errorCode" to event.errorCode,
                    "errorUrl" to event.errorUrl
                )

                else -> emptyMap()
            }
            // send also receives the event itself, so an API can still read it when trackingInfo
            // is null or eventParams is empty.
            api.send(event, trackingInfo, eventParams)
        }
    }

    /**
     * These members are in the companion, so they can be called on the class without an instance.
     * None of them reads apis.
     */
    companion object {
        /**
         * Each branch returns TrackingInfo(action, category, label), and the category or label may
         * be null. The category comes from several holders: Category, Group, BraveZoCategory built
         * per call, MissionsCategory, RewardsBalanceCategory and GameCategory. Branches are tried
         * from the top, and the first match wins. Events with no branch fall to else and give
         * null. That includes the featured-card, list-card, navigation-card and button events that
         * track does give parameters to.
         */
        fun mapEvent(event: c_2): TrackingInfo? = when {
            /** Onboarding **/
            event is RegistrationComplete -> TrackingInfo(
                EventAction.REGISTRATION_COMPLETE,
                null,
                null
            )

            // Registration start, login success and the start-login tap all use Category.entryAc.
            // Login success is matched on SupportEvents by equality.
            event == BannerEvents.entryH -> TrackingInfo(
                EventAction.REGISTRATION_START,
                Category.entryAc,
                null
            )

            event == SupportEvents -> TrackingInfo(
                EventAction.LOGIN_SUCCESS,
                Category.entryAc,
                null
            )

            // This tap has both a category and a fixed label, unlike registration complete above,
            // which has neither.
            event == MenuEvents.entryJ -> TrackingInfo(
                EventAction.TAP,
                Category.entryAc,
                "Start login"
            )

            /** Account **/
            event == MenuEvents.entryE -> TrackingInfo(
                EventAction.TAP,
                Category.entryAb,
                "View membership details"
            )

            // Category.entryAb groups the account taps and views down to the upgrade branches, and
            // only the label tells them apart. The "Try again" label also appears later under
            // Group.entryC, so a label alone does not identify a screen.
            event == MenuEvents.entryF -> TrackingInfo(
                EventAction.TAP,
                Category.entryAb,
                "Try again"
            )

            // This SCREEN_VIEW carries a label, "Basic account user", although most screen views
            // in this when pass null.
            event == MenuEvents.entryD -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryAb,
                "Basic account user"
            )

            event == MenuEvents.entryC -> TrackingInfo(
                EventAction.TAP,
                Category.entryAb,
                "Basic account user CTA"
            )

            // The sign-out flow is three taps: the prompt, then "Sign out - Yes" from
            // MenuEvents.entryI and "Sign out - No" from MenuEvents.entryH.
            event == MenuEvents.entryG -> TrackingInfo(
                EventAction.TAP,
                Category.entryAb,
                "Sign out"
            )

            event == MenuEvents.entryI -> TrackingInfo(
                EventAction.TAP,
                Category.entryAb,
                "Sign out - Yes"
            )

            event == MenuEvents.entryH -> TrackingInfo(
                EventAction.TAP,
                Category.entryAb,
                "Sign out - No"
            )

            // Upgrade success and abort share BASIC_ACCOUNT_UPGRADE and Category.entryAb, and only
            // the label differs, "Success" or "Aborted". For an abort, track may add the message
            // parameter.
            event == ProfileEvents.entryS -> TrackingInfo(
                EventAction.BASIC_ACCOUNT_UPGRADE,
                Category.entryAb,
                "Success"
            )

            // Any BasicAccountUpgradeAborted instance matches, whatever its message. The message
            // reaches the API only through eventParams.
            event is BasicAccountUpgradeAborted -> TrackingInfo(
                EventAction.BASIC_ACCOUNT_UPGRADE,
                Category.entryAb,
                "Aborted"
            )

            // Any WidgetEvents instance maps to OFFERS_SCREEN_VIEW with no category and no label.
            // Nothing else about the widget event is reported, because track gives it no
            // parameters.
            event is WidgetEvents -> TrackingInfo(
                EventAction.OFFERS_SCREEN_VIEW,
                null,
                null
            )

            // Group.entryC is shared by several offer taps below. Their labels separate them, and
            // offerParams in track adds the offer text.
            event is OfferSelected2 -> TrackingInfo(
                EventAction.TAP,
                Group.entryC,
                "Choose this Offer"
            )

            // Either type matches this one branch, so both produce identical TrackingInfo. Only
            // the event object passed to send tells them apart.
            event is OfferDetail || event is OfferActionEvents -> TrackingInfo(
                EventAction.TAP,
                Group.entryC,
                "What's Included"
            )

            event == BannerEvents.entryW -> TrackingInfo(
                EventAction.TAP,
                Group.entryC,
                "What's Included - Try Again"
            )

            // Category.entryAe holds a screen view, a tap and a retry tap. The retry label appends
            // " - Try Again" to the tap label.
            event == ProfileEvents.entryJ -> TrackingInfo(
                EventAction.TAP,
                Category.entryAe,
                "Newest offers"
            )

            event == TabEvents.entryM -> TrackingInfo(
                EventAction.TAP,
                Category.entryH,
                "See your offers"
            )

            // This screen view passes null as its label. Most SCREEN_VIEW branches in this when do
            // the same.
            event == ProfileEvents.entryL -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryAe,
                null
            )

            event == ProfileEvents.entryI -> TrackingInfo(
                EventAction.TAP,
                Category.entryAe,
                "Newest offers - Try Again"
            )

            event == MenuEvents.entryZ -> TrackingInfo(
                EventAction.TAP,
                Group.entryC,
                "Offers info"
            )

            event == MenuEvents.entryAa -> TrackingInfo(
                EventAction.TAP,
                Group.entryC,
                "Try again"
            )

            event == BannerEvents.entryY -> TrackingInfo(
                EventAction.TAP,
                Group.entryH,
                "Terms and conditions"
            )

            // Category.entryH mixes taps with labels and a null-label screen view.
            // TabEvents.entryM uses the same category with the label "See your offers".
            event == ProfileEvents.entryV -> TrackingInfo(
                EventAction.TAP,
                Category.entryH,
                "On your card"
            )

            event == TabEvents.entryL -> TrackingInfo(
                EventAction.TAP,
                Category.entryH,
                "Choose Offers"
            )

            event == ProfileEvents.entryX -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryH,
                null
            )

            event == ProfileEvents.entryU -> TrackingInfo(
                EventAction.TAP,
                Category.entryH,
                "On your card - Try Again"
            )

            // LogoutEvents and LoginEvents share this NOTIFICATION_TOGGLE entry. track sends
            // enabled as "true" for the first and "false" for the second.
            event == LogoutEvents || event == LoginEvents -> TrackingInfo(
                EventAction.NOTIFICATION_TOGGLE,
                Category.entryF,
                null
            )

            // This branch has an action and a group but no label, which is the usual shape for the
            // presentation actions in this when.
            event == MenuEvents.entryAb -> TrackingInfo(
                EventAction.OFFERS_WEEKLY_OFFERS_ADDED_PRESENTED,
                Group.entryC,
                null
            )

            // The promo nudge's present, click and dismiss events all use Group.entryC.
            // Presentation has its own action, and the other two are TAP events told apart by
            // label. offerId comes from track.
            event is EcommercePromoNudgePresented -> TrackingInfo(
                EventAction.ECOMMERCE_PROMO_NUDGE_PRESENTED,
                Group.entryC,
                null
            )

            event is EcommercePromoNudgeClicked -> TrackingInfo(
                EventAction.TAP,
                Group.entryC,
                "Ecomm promo nudge"
            )

            event is EcommercePromoNudgeDismissClicked -> TrackingInfo(
                EventAction.TAP,
                Group.entryC,
                "Ecomm promo nudge dismiss"
            )

            // BannerEvents.entryZ is a tap under Group.entryH with a null label.
            event == BannerEvents.entryZ -> TrackingInfo(
                EventAction.TAP,
                Group.entryH,
                null
            )

            // From here, pairs of branches under one category use BackType.BACK and
            // BackType.SYSTEM_BACK. Only the text that label() returns tells the two taps apart.
            event is WhatsIncludedExitPressed -> TrackingInfo(
                EventAction.TAP,
                Group.entryH,
                BackType.BACK.label()
            )

            event == BannerEvents.entryX -> TrackingInfo(
                EventAction.TAP,
                Group.entryH,
                BackType.SYSTEM_BACK.label()
            )

            // WhatsIncludedScreenViewed is matched by type. Each instance also sends its offer
            // through offerParams in track.
            event is WhatsIncludedScreenViewed -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Group.entryH,
                null
            )

            // PromotionShown opens the Group.entryD block. The taps that follow are told apart by
            // their labels, and the promotion's offer text is added in track.
            event is PromotionShown -> TrackingInfo(
                EventAction.PROMOTION,
                Group.entryD,
                null
            )

            event is OfferSelected -> TrackingInfo(
                EventAction.TAP,
                Group.entryD,
                "Select Offer"
            )

            event == BannerEvents.entryC -> TrackingInfo(
                EventAction.TAP,
                Group.entryD,
                "Offer later"
            )

            event == BannerEvents.entryA -> TrackingInfo(
                EventAction.TAP,
                Group.entryD,
                "No thanks"
            )

            event == BannerEvents.entryB -> TrackingInfo(
                EventAction.TAP,
                Group.entryD,
                "Promo offer"
            )

            event == MenuEvents.entryAd -> TrackingInfo(
                EventAction.TAP,
                Group.entryD,
                BackType.BACK.label()
            )

            event == BannerEvents.entryD -> TrackingInfo(
                EventAction.TAP,
                Group.entryD,
                BackType.SYSTEM_BACK.label()
            )

            // The home screen view has its own action and no category or label.
            event == ButtonEvents.entryAc -> TrackingInfo(
                EventAction.HOME_SCREEN_VIEW,
                null,
                null
            )

            // Category.entryAa is also used below by a shortcut branch and a ticket tap, with a
            // different action or label each time.
            event == BannerEvents.entryK -> TrackingInfo(
                EventAction.TAP,
                Category.entryAa,
                "Settings"
            )

            // Group.entryB covers this screen view, its toggles and both back taps. The
            // notification toggle with a title uses it too, with a label from notificationLabel.
            event == MenuEvents.entryU -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Group.entryB,
                null
            )

            // UpgradeEvents and TutorialEvents share this NOTIFICATION_TOGGLE entry. track sends
            // enabled "true" for UpgradeEvents and "false" for TutorialEvents.
            event == UpgradeEvents || event == TutorialEvents -> TrackingInfo(
                EventAction.NOTIFICATION_TOGGLE,
                Group.entryB,
                null
            )

            event == MenuEvents.entryV -> TrackingInfo(
                EventAction.TAP,
                Group.entryB,
                BackType.SYSTEM_BACK.label()
            )

            event == MenuEvents.entryT -> TrackingInfo(
                EventAction.TAP,
                Group.entryB,
                BackType.BACK.label()
            )

            // Group.entryE covers the help links, profile links and sign-out confirmation of one
            // screen. Its screen view is BannerEvents.entryN.
            event == MenuEvents.entryS -> TrackingInfo(
                EventAction.TAP,
                Group.entryE,
                "Notification Preferences"
            )

            event == ButtonEvents.entryZ -> TrackingInfo(
                EventAction.TAP,
                Group.entryE,
                "Get help with offers"
            )

            event == ButtonEvents.entryAa -> TrackingInfo(
                EventAction.TAP,
                Group.entryE,
                "Get help with your online order"
            )

            event == ButtonEvents.entryY -> TrackingInfo(
                EventAction.TAP,
                Group.entryE,
                "Get help with harbor arena tickets"
            )

            event == ProfileEvents.entryA -> TrackingInfo(
                EventAction.TAP,
                Group.entryE,
                "Find out more about this app"
            )

            event == BannerEvents.entryL -> TrackingInfo(
                EventAction.TAP,
                Group.entryE,
                BackType.BACK.label()
            )

            event == BannerEvents.entryN -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Group.entryE,
                null
            )

            event == TabEvents.entryN -> TrackingInfo(
                EventAction.TAP,
                Group.entryE,
                "Change your details"
            )

            event == TabEvents.entryO -> TrackingInfo(
                EventAction.TAP,
                Group.entryE,
                "Change your preferences"
            )

            event == BannerEvents.entryO -> TrackingInfo(
                EventAction.TAP,
                Group.entryE,
                "Sign out"
            )

            event == BannerEvents.entryQ -> TrackingInfo(
                EventAction.TAP,
                Group.entryE,
                "Signout - Yes"
            )

            event == BannerEvents.entryP -> TrackingInfo(
                EventAction.TAP,
                Group.entryE,
                "Signout - No"
            )

            event == BannerEvents.entryM -> TrackingInfo(
                EventAction.TAP,
                Group.entryE,
                BackType.SYSTEM_BACK.label()
            )

            // Category.entryB groups the screen view, info links, account deletion, problem
            // reports and the per-option taps below.
            event == ProfileEvents.entryC -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryB,
                null
            )

            event == ButtonEvents.entryAd -> TrackingInfo(
                EventAction.TAP,
                Category.entryB,
                "How Offers works"
            )

            event == MenuEvents.entryAc -> TrackingInfo(
                EventAction.TAP,
                Category.entryB,
                "Privacy Policy"
            )

            event == BannerEvents.entryR -> TrackingInfo(
                EventAction.TAP,
                Category.entryB,
                "Terms and conditions"
            )

            event == ProfileEvents.entryH -> TrackingInfo(
                EventAction.TAP,
                Category.entryB,
                "Acknowledgements"
            )

            event == ButtonEvents.entryE -> TrackingInfo(
                EventAction.TAP,
                Category.entryB,
                "Delete account"
            )

            // Category.entryP is the delete-account flow: a screen view, the delete tap, then Yes
            // and No confirmation taps.
            event == ButtonEvents.entryA -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryP,
                null
            )

            event == TabEvents.entryAb -> TrackingInfo(
                EventAction.TAP,
                Category.entryP,
                "Delete account"
            )

            event == TabEvents.entryAd -> TrackingInfo(
                EventAction.TAP,
                Category.entryP,
                "Confirm delete account - Yes"
            )

            event == TabEvents.entryAc -> TrackingInfo(
                EventAction.TAP,
                Category.entryP,
                "Confirm delete account - No"
            )

            // Category.entryQ has a screen view and two taps, "Open email" and "Close".
            event == ButtonEvents.entryD -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryQ,
                null
            )

            event == ButtonEvents.entryC -> TrackingInfo(
                EventAction.TAP,
                Category.entryQ,
                "Open email"
            )

            event == ButtonEvents.entryB -> TrackingInfo(
                EventAction.TAP,
                Category.entryQ,
                "Close"
            )

            event == ProfileEvents.entryD -> TrackingInfo(
                EventAction.TAP,
                Category.entryB,
                BackType.SYSTEM_BACK.label()
            )

            event == ProfileEvents.entryB -> TrackingInfo(
                EventAction.TAP,
                Category.entryB,
                BackType.BACK.label()
            )

            event == ButtonEvents.entryX -> TrackingInfo(
                EventAction.TAP,
                Category.entryB,
                "Report a problem"
            )

            // The label is the event's own name field. This one branch covers every
            // AdditionalAccountOptionClicked, with a different label per option and the same
            // action and category.
            event is AdditionalAccountOptionClicked -> TrackingInfo(
                EventAction.TAP,
                Category.entryB,
                event.name
            )

            // The membership screen view has its own action and no category or label.
            event == MenuEvents.entryP -> TrackingInfo(
                EventAction.MEMBERSHIP_SCREEN_VIEW,
                null,
                null
            )

            // Category.entryC holds the cause taps, and a shortcut branch below uses it too.
            event == BannerEvents.entryI -> TrackingInfo(
                EventAction.TAP,
                Category.entryC,
                "Change cause"
            )

            event == MenuEvents.entryQ -> TrackingInfo(
                EventAction.TAP,
                Category.entryC,
                "Choose Cause"
            )

            event == BannerEvents.entryJ -> TrackingInfo(
                EventAction.TAP,
                Category.entryC,
                "Cause Details"
            )

            event == ProfileEvents.entryG -> TrackingInfo(
                EventAction.TAP,
                Category.entryC,
                "Go to volunteering"
            )

            event == ProfileEvents.entryE -> TrackingInfo(
                EventAction.TAP,
                Category.entryC,
                "Go to cooperate"
            )

            event == BannerEvents.entryS -> TrackingInfo(
                EventAction.TAP,
                Category.entryC,
                "Totaliser Info"
            )

            // "Choose this cause" appears under both Category.entryL and Category.entryI, so only
            // the category separates a choice made from the list from one made on the details
            // screen.
            event is CauseListSelectCauseClicked -> TrackingInfo(
                EventAction.TAP,
                Category.entryL,
                "Choose this cause"
            )

            event is CauseListScreen -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryL,
                null
            )

            event is CauseDetailsClicked -> TrackingInfo(
                EventAction.TAP,
                Category.entryL,
                "Find out more about this cause"
            )

            event == ProfileEvents.entryAc -> TrackingInfo(
                EventAction.TAP,
                Category.entryL,
                "Filter"
            )

            event == TabEvents.entryI -> TrackingInfo(
                EventAction.TAP,
                Category.entryL,
                BackType.BACK.label()
            )

            event == TabEvents.entryK -> TrackingInfo(
                EventAction.TAP,
                Category.entryL,
                BackType.SYSTEM_BACK.label()
            )

            event == TabEvents.entryE -> TrackingInfo(
                EventAction.TAP,
                Category.entryL,
                "Cause Info"
            )

            // The Category.entryI block is the cause details screen: its choose tap, screen view,
            // back taps and website tap.
            event is CauseDetailsSelectCauseClicked -> TrackingInfo(
                EventAction.TAP,
                Category.entryI,
                "Choose this cause"
            )

            event is CauseScreen -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryI,
                null
            )

            event == ProfileEvents.entryY -> TrackingInfo(
                EventAction.TAP,
                Category.entryI,
                BackType.BACK.label()
            )

            event == ProfileEvents.entryZ -> TrackingInfo(
                EventAction.TAP,
                Category.entryI,
                BackType.SYSTEM_BACK.label()
            )

            event == ProfileEvents.entryAa -> TrackingInfo(
                EventAction.TAP,
                Category.entryI,
                "Visit website"
            )

            // Category.entryK has only the two back taps and a screen view.
            event == TabEvents.entryH -> TrackingInfo(
                EventAction.TAP,
                Category.entryK,
                BackType.SYSTEM_BACK.label()
            )

            event == TabEvents.entryF -> TrackingInfo(
                EventAction.TAP,
                Category.entryK,
                BackType.BACK.label()
            )

            event == TabEvents.entryG -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryK,
                null
            )

            // Category.entryR holds the donation screen view, its back taps and the amount and
            // info taps. DonateWholeReward is matched by equality.
            event == ButtonEvents.entryW -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryR,
                null
            )

            event == ButtonEvents.entryU -> TrackingInfo(
                EventAction.TAP,
                Category.entryR,
                BackType.BACK.label()
            )

            event == ButtonEvents.entryV -> TrackingInfo(
                EventAction.TAP,
                Category.entryR,
                BackType.SYSTEM_BACK.label()
            )

            event == ButtonEvents.entryT -> TrackingInfo(
                EventAction.TAP,
                Category.entryR,
                "Another amount"
            )

            event == DonateWholeReward -> TrackingInfo(
                EventAction.TAP,
                Category.entryR,
                "Donate Whole Reward"
            )

            event == ButtonEvents.entryP -> TrackingInfo(
                EventAction.TAP,
                Category.entryR,
                "Donate info"
            )

            // Categories entryV, entryU, entryS and entryT each start with a screen view followed
            // by back taps.
            event == ButtonEvents.entryS -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryV,
                null
            )

            event == ButtonEvents.entryQ -> TrackingInfo(
                EventAction.TAP,
                Category.entryV,
                BackType.BACK.label()
            )

            event == ButtonEvents.entryR -> TrackingInfo(
                EventAction.TAP,
                Category.entryV,
                BackType.BACK.label()
            )

            event == ButtonEvents.entryO -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryU,
                null
            )

            event == ButtonEvents.entryM -> TrackingInfo(
                EventAction.TAP,
                Category.entryU,
                BackType.BACK.label()
            )

            event == ButtonEvents.entryN -> TrackingInfo(
                EventAction.TAP,
                Category.entryU,
                BackType.SYSTEM_BACK.label()
            )

            event == ButtonEvents.entryI -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryS,
                null
            )

            event == ButtonEvents.entryG -> TrackingInfo(
                EventAction.TAP,
                Category.entryS,
                BackType.BACK.label()
            )

            event == ButtonEvents.entryH -> TrackingInfo(
                EventAction.TAP,
                Category.entryS,
                BackType.SYSTEM_BACK.label()
            )

            event == ButtonEvents.entryL -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryT,
                null
            )

            event == ButtonEvents.entryJ -> TrackingInfo(
                EventAction.TAP,
                Category.entryT,
                BackType.BACK.label()
            )

            event == ButtonEvents.entryK -> TrackingInfo(
                EventAction.TAP,
                Category.entryT,
                BackType.SYSTEM_BACK.label()
            )

            // Any DonateYes or DonateNo instance matches. Neither track nor this branch reads
            // their fields, so only the fixed lower-case label is sent.
            event is DonateYes -> TrackingInfo(
                EventAction.TAP,
                Category.entryT,
                "donate - yes"
            )

            event is DonateNo -> TrackingInfo(
                EventAction.TAP,
                Category.entryT,
                "donate - no"
            )

            // Category.entryJ is the cause filter screen: reset, select, apply, see-all, both back
            // taps and a screen view.
            event == TabEvents.entryA -> TrackingInfo(
                EventAction.TAP,
                Category.entryJ,
                "Reset"
            )

            // Every filter selection reports the same label. Nothing about which filter was chosen
            // is sent, because track gives CauseFilterSelected no parameters.
            event is CauseFilterSelected -> TrackingInfo(
                EventAction.TAP,
                Category.entryJ,
                "Filter selected"
            )

            event == ProfileEvents.entryAb -> TrackingInfo(
                EventAction.TAP,
                Category.entryJ,
                "See these causes"
            )

            event == TabEvents.entryC -> TrackingInfo(
                EventAction.TAP,
                Category.entryJ,
                "See all causes"
            )

            event == ProfileEvents.entryAd -> TrackingInfo(
                EventAction.TAP,
                Category.entryJ,
                BackType.BACK.label()
            )

            event == TabEvents.entryD -> TrackingInfo(
                EventAction.TAP,
                Category.entryJ,
                BackType.SYSTEM_BACK.label()
            )

            event == TabEvents.entryB -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryJ,
                null
            )

            // Group.entryF has a screen view and two back taps.
            event == BannerEvents.entryV -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Group.entryF,
                null
            )

            event == BannerEvents.entryT -> TrackingInfo(
                EventAction.TAP,
                Group.entryF,
                BackType.BACK.label()
            )

            event == BannerEvents.entryU -> TrackingInfo(
                EventAction.TAP,
                Group.entryF,
                BackType.SYSTEM_BACK.label()
            )

            // BraveZoCategory is built on each call from the event's pageName, so the category
            // follows the page the nudge was on rather than a fixed value. The nudgeType parameter
            // comes from track.
            event is QuadeTraNudgeClicked -> TrackingInfo(
                EventAction.TAP,
                BraveZoCategory(event.pageName),
                "Show nudge"
            )

            event is QuadeTraNudgeDismissed -> TrackingInfo(
                EventAction.DISMISS_NUDGE,
                BraveZoCategory(event.pageName),
                null
            )

            event is QuadeTraNudgePresented -> TrackingInfo(
                EventAction.PRESENT_NUDGE,
                BraveZoCategory(event.pageName),
                null
            )

            // ConfigurablePagesActionClicked takes both its category (from pageName) and its label
            // (from title) from the event, and track adds no parameters.
            event is ConfigurablePagesActionClicked -> TrackingInfo(
                EventAction.TAP,
                BraveZoCategory(event.pageName),
                event.title
            )

            // Category.entryW is the ecommerce screen, shared by the screen view, the taps and the
            // postcode and promo prompt branches below.
            event is EcommerceScreenViewed -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryW,
                null
            )

            event is EcommerceContactSupportClicked -> TrackingInfo(
                EventAction.TAP,
                Category.entryW,
                "Contact support"
            )

            event is EcommerceEnterPostcodeClicked -> TrackingInfo(
                EventAction.TAP,
                Category.entryW,
                "Enter postcode"
            )

            // The eligibility result is not in the TrackingInfo. It is sent as the isEligible text
            // parameter from track.
            event is EcommercePostcodeAvailability -> TrackingInfo(
                EventAction.POSTCODE_ELIGIBILITY_CHECK,
                Category.entryW,
                null
            )

            // This branch has no category, and its source parameter comes from track.
            event is SettingsEvents -> TrackingInfo(
                EventAction.ECOMMERCE_LAUNCHED,
                null,
                null
            )

            event is EcommerceGoToShopClicked -> TrackingInfo(
                EventAction.TAP,
                Category.entryW,
                "Go to shop"
            )

            event is EcommercePromoPromptPresented -> TrackingInfo(
                EventAction.ECOMMERCE_PROMO_PROMPT_PRESENTED,
                Category.entryW,
                null
            )

            event is EcommercePromoPromptInfoClicked -> TrackingInfo(
                EventAction.TAP,
                Category.entryW,
                "Ecomm promo prompt info"
            )

            event is EcommercePromoPromptCopyCodeClicked -> TrackingInfo(
                EventAction.TAP,
                Category.entryW,
                "Ecomm promo prompt copy code"
            )

            // Category.entryX is the promo about screen. offerId for both its branches comes from
            // track.
            event is EcommercePromoAboutScreenViewed -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryX,
                null
            )

            event is EcommercePromoAboutTermsAndConditionsClicked -> TrackingInfo(
                EventAction.TAP,
                Category.entryX,
                "Ecomm promo terms and conditions"
            )

            // Category.entryY is the services-available modal, and Category.entryZ below is the
            // unavailable one. Both have a "Dismiss" tap, so the category separates them.
            event is EcommerceServicesAvailableModalScreenViewed -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryY,
                null
            )

            event is EcommerceDeliveryClicked -> TrackingInfo(
                EventAction.TAP,
                Category.entryY,
                "Delivery"
            )

            event is EcommerceCollectionClicked -> TrackingInfo(
                EventAction.TAP,
                Category.entryY,
                "Collection"
            )

            event is EcommerceLockerClicked -> TrackingInfo(
                EventAction.TAP,
                Category.entryY,
                "Locker"
            )

            event is EcommerceServicesAvailableModalDismissed -> TrackingInfo(
                EventAction.TAP,
                Category.entryY,
                "Dismiss"
            )

            event is EcommerceServicesUnavailableModalScreenViewed -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryZ,
                null
            )

            event is EcommerceUberEatsClicked -> TrackingInfo(
                EventAction.TAP,
                Category.entryZ,
                "UberEats"
            )

            event is EcommerceDeliverooClicked -> TrackingInfo(
                EventAction.TAP,
                Category.entryZ,
                "Deliveroo"
            )

            event is EcommerceStoreFinderClicked -> TrackingInfo(
                EventAction.TAP,
                Category.entryZ,
                "Store Finder"
            )

            event is EcommerceDifferentPostcodeClicked -> TrackingInfo(
                EventAction.TAP,
                Category.entryZ,
                "Enter a different postcode"
            )

            event is EcommerceServicesUnavailableModalDismissed -> TrackingInfo(
                EventAction.TAP,
                Category.entryZ,
                "Dismiss"
            )

            // This tap shares Category.entryAd with the MenuEvents.entryO screen view and the
            // MenuEvents.entryK "Close" tap further down.
            event is AddToGooglePayClicked -> TrackingInfo(
                EventAction.TAP,
                Category.entryAd,
                "Add to Google Pay"
            )

            // Category.entryG has an update screen view and one update tap.
            event is AppUpdateScreenViewed -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryG,
                null
            )

            event is AppUpdateClicked -> TrackingInfo(
                EventAction.TAP,
                Category.entryG,
                "Update app"
            )

            // DONATE has no category or label here. The amount travels only in the parameter map
            // built by track.
            event is DonateAmount -> TrackingInfo(
                EventAction.DONATE,
                null,
                null
            )

            // This branch and the next report only an action, with no category or label.
            event == MenuEvents.entryR -> TrackingInfo(
                EventAction.NO_INTERNET_BANNER,
                null,
                null
            )

            event == MenuEvents.entryA -> TrackingInfo(
                EventAction.IN_APP_REVIEW_REQUESTED,
                null,
                null
            )

            // Four shortcut events share SHORTCUT_SELECTED, and only the category separates them:
            // Category.entryAa, Group.entryC, Group.entryG and Category.entryC.
            event == ProfileEvents.entryO -> TrackingInfo(
                EventAction.SHORTCUT_SELECTED,
                Category.entryAa,
                null
            )

            event == ProfileEvents.entryQ -> TrackingInfo(
                EventAction.SHORTCUT_SELECTED,
                Group.entryC,
                null
            )

            event == ProfileEvents.entryR -> TrackingInfo(
                EventAction.SHORTCUT_SELECTED,
                Group.entryG,
                null
            )

            event == ProfileEvents.entryP -> TrackingInfo(
                EventAction.SHORTCUT_SELECTED,
                Category.entryC,
                null
            )

            // AllNotificationsScreenViewed is compared by equality, while the two other
            // notification screens below are matched with is.
            event == AllNotificationsScreenViewed -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryE,
                null
            )

            event is NotificationsScreenViewed -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryO,
                null
            )

            event is AdditionalNotificationsScreenViewed -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryD,
                null
            )

            // The label follows enabled: true gives "Enable All Notifications" and false gives
            // "Disable All Notifications".
            event is AllNotificationsToggled -> TrackingInfo(
                EventAction.TAP,
                Category.entryE,
                if (event.enabled) "Enable All Notifications" else "Disable All Notifications"
            )

            // This branch and the two after it build their label with notificationLabel and differ
            // only in category: Category.entryO, Category.entryD and Group.entryB.
            event is NotificationToggle -> TrackingInfo(
                EventAction.TAP,
                Category.entryO,
                notificationLabel(event.topic, event.enabled)
            )

            event is AdditionalNotificationsToggled -> TrackingInfo(
                EventAction.TAP,
                Category.entryD,
                notificationLabel(event.topic, event.enabled)
            )

            event is NotificationToggleWithTitle -> TrackingInfo(
                EventAction.TAP,
                Group.entryB,
                notificationLabel(event.topic, event.enabled)
            )

            // "Done" appears under Category.entryE, Category.entryO and Category.entryD, so the
            // category tells which screen was closed.
            event == TabEvents.entryZ -> TrackingInfo(
                EventAction.TAP,
                Category.entryE,
                "Customise Your Settings"
            )

            event == ProfileEvents.entryN -> TrackingInfo(
                EventAction.TAP,
                Category.entryE,
                "Done"
            )

            event == TabEvents.entryAa -> TrackingInfo(
                EventAction.TAP,
                Category.entryO,
                "Done"
            )

            event == ProfileEvents.entryM -> TrackingInfo(
                EventAction.TAP,
                Category.entryD,
                "Done"
            )

            event == MenuEvents.entryB -> TrackingInfo(
                EventAction.TAP,
                Category.entryF,
                "customiseYourNotifications"
            )

            event == ButtonEvents.entryAb -> TrackingInfo(
                EventAction.TAP,
                Category.entryAa,
                "Harbor arena find tickets"
            )

            // Category.entryN is the ticket event screen: a screen view, notification and info
            // taps, the availability check and two redirect confirmation taps.
            event == TabEvents.entryR -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryN,
                null
            )

            event == TabEvents.entryQ -> TrackingInfo(
                EventAction.TAP,
                Category.entryN,
                "Get notifications"
            )

            event == TabEvents.entryS -> TrackingInfo(
                EventAction.TAP,
                Category.entryN,
                "Terms and conditions"
            )

            // EventAvailabilityCheck is matched by type among equality branches. Its eventTitle is
            // sent through track.
            event is EventAvailabilityCheck -> TrackingInfo(
                EventAction.TAP,
                Category.entryN,
                "Check event availability"
            )

            event == TabEvents.entryP -> TrackingInfo(
                EventAction.TAP,
                Category.entryN,
                "Find out more"
            )

            event == TabEvents.entryY -> TrackingInfo(
                EventAction.TAP,
                Category.entryN,
                "Try again"
            )

            event == TabEvents.entryU -> TrackingInfo(
                EventAction.TAP,
                Category.entryN,
                "Ticketmaster redirection - Yes"
            )

            event == TabEvents.entryT -> TrackingInfo(
                EventAction.TAP,
                Category.entryN,
                "Ticketmaster redirection - No"
            )

            // Category.entryM has a close tap and its Yes and No confirmation taps.
            event == TabEvents.entryV -> TrackingInfo(
                EventAction.TAP,
                Category.entryM,
                "Close"
            )

            event == TabEvents.entryX -> TrackingInfo(
                EventAction.TAP,
                Category.entryM,
                "Close confirmation - Yes"
            )

            event == TabEvents.entryW -> TrackingInfo(
                EventAction.TAP,
                Category.entryM,
                "Close confirmation - No"
            )

            // Group.entryG is the wallet. Most wallet branches are matched by equality.
            // WalletOffersLoaded, WalletWhatsIncludedClicked, MissionsLoaded and the two mission
            // taps are matched by type.
            event == WalletScreenViewed -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Group.entryG,
                null
            )

            event == WalletMembershipCardClicked -> TrackingInfo(
                EventAction.TAP,
                Group.entryG,
                "Tap to expand"
            )

            // OFFERS_LOADED carries no label. The offers go in the walletOffersPresented parameter
            // from track.
            event is WalletOffersLoaded -> TrackingInfo(
                EventAction.OFFERS_LOADED,
                Group.entryG,
                null
            )

            event is WalletWhatsIncludedClicked -> TrackingInfo(
                EventAction.TAP,
                Group.entryG,
                "What's Included"
            )

            event == WalletChooseYourOffersClicked -> TrackingInfo(
                EventAction.TAP,
                Group.entryG,
                "Choose your offers"
            )

            event == WalletChooseMoreOffersClicked -> TrackingInfo(
                EventAction.TAP,
                Group.entryG,
                "Choose more offers"
            )

            event == WalletOffersRefreshClicked -> TrackingInfo(
                EventAction.TAP,
                Group.entryG,
                "Offers Refresh"
            )

            event == WalletLiveEventsBannerClicked -> TrackingInfo(
                EventAction.TAP,
                Group.entryG,
                "Harbor Arena Banner"
            )

            // Category.entryAd also covers the tap further up that shares this category. Here it
            // is a screen view and a "Close" tap.
            event == MenuEvents.entryO -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                Category.entryAd,
                null
            )

            event == MenuEvents.entryK -> TrackingInfo(
                EventAction.TAP,
                Category.entryAd,
                "Close"
            )

            // MISSIONS_LOADED carries no label. The mission titles go as text in the
            // missionsPresented parameter.
            event is MissionsLoaded -> TrackingInfo(
                EventAction.MISSIONS_LOADED,
                Group.entryG,
                null
            )

            // Mission info and add-to-card taps are matched by type, but neither sends parameters.
            event is WalletMissionInfoClicked -> TrackingInfo(
                EventAction.TAP,
                Group.entryG,
                "Mission Info"
            )

            event is WalletMissionAddToCardClicked -> TrackingInfo(
                EventAction.TAP,
                Group.entryG,
                "Add reward to my card"
            )

            event == WalletMissionsRefreshClicked -> TrackingInfo(
                EventAction.TAP,
                Group.entryG,
                "Missions Refresh"
            )

            event == WalletMissionsRefreshDismissClicked -> TrackingInfo(
                EventAction.TAP,
                Group.entryG,
                "Missions Refresh Dismiss"
            )

            // MissionsCategory.entryB is used only here. The info link is sent as "link" by track.
            event is MissionInfoScreenViewed -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                MissionsCategory.entryB,
                null
            )

            // The rewards balance presentation and its info and donate taps stay in Group.entryG.
            event == WalletRewardsBalancePresented -> TrackingInfo(
                EventAction.REWARDS_BALANCE_PRESENTED,
                Group.entryG,
                null
            )

            event == WalletRewardsBalanceInfoClicked -> TrackingInfo(
                EventAction.TAP,
                Group.entryG,
                "Rewards Balance Info"
            )

            event == WalletRewardsBalanceDonateClicked -> TrackingInfo(
                EventAction.TAP,
                Group.entryG,
                "Rewards Balance Donate"
            )

            // RewardsBalanceCategory.entryB is shared by the info screen view and its Close and OK
            // taps.
            event == RewardsBalanceInfoScreenViewed -> TrackingInfo(
                EventAction.SCREEN_VIEW,
                RewardsBalanceCategory.entryB,
                null
            )

            event == RewardsBalanceInfoCloseClicked -> TrackingInfo(
                EventAction.TAP,
                RewardsBalanceCategory.entryB,
                "Close"
            )

            event == RewardsBalanceInfoOkClicked -> TrackingInfo(
                EventAction.TAP,
                RewardsBalanceCategory.entryB,
                "OK"
            )

            // A fixed label with its own action and GameCategory.entryB. errorCode and errorUrl
            // come from track.
            event is GameInternalError -> TrackingInfo(
                EventAction.GAME_INTERNAL_ERROR,
                GameCategory.entryB,
                "Game - internal error from WebView"
            )

            else -> null
        }

        /**
         * Builds the label for the three notification toggle branches as prefix, space, topic
         * name, space, "Notifications". For example, (MEMBER, true) gives "Enable Member
         * Notifications" and (LOCAL, false) gives "Disable Local Notifications".
         */
        fun notificationLabel(topic: Topic, enabled: Boolean): String {
            // This when is used as a value and has no else, so it must cover every Topic entry.
            // Adding a Topic without a branch here stops compilation.
            val topicName = when(topic) {
                Topic.MEMBER -> "Member"
                Topic.LOCAL -> "Local"
                Topic.LIVE_EVENTS -> "Harbor Arena"
            }
            // true maps to "Enable" and false to "Disable"; there is no third state.
            val prefix = if (enabled) "Enable" else "Disable"

            // The concatenation always puts exactly one space between the parts, so the result has
            // the fixed form "<prefix> <topic> Notifications".
            return (prefix + " " + topicName + " Notifications")
        }

        /**
         * Joins heading and subHeading with one space under the key "offer". For example, heading
         * "Half price" and subHeading "on lunch" give offer=Half price on lunch. Every offer
         * branch in track sends this single entry.
         */
        fun offerParams(offer: Offer): Map<String, String> =
            mapOf("offer" to "${offer.heading} ${offer.subHeading}")
    }
}
