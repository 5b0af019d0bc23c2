/*
 * Turns app events into analytics requests and posts them to the API's analytics link. track first
 * maps each event to an analytics type string. It stops early when that type is null, and it
 * throws for an event that no branch knows. It then merges the type, the per-event parameters from
 * eventToParams and the caller's global parameters into one map, drops null values and wraps the
 * map in an AnalyticsRequest. The two logout-confirmation events are posted with an authorization
 * string built from the session's token fields, and every other tracked event goes through
 * callRunner.launchServiceCall. The companion helpers keep no state and supply the parameters and
 * the notification type names.
 */
package app.analytics2

import events.OffersScreenViewed
import tracking.LoginScreenEvent
import tracking.RegistrationEvent
import androidx.compose.ui.input.pointer.b_2
import app.events.*
import app.repository.ApiService
import app.repository.ServiceCaller
import app.salesforce.Topic
import auth.AuthResources
import auth.LocalConfig
import com.bumptech.glide.c_2
import app.storage.SessionManager
import app.storage.SessionManagerImpl
import uk.co.meldenia.app.engine.models.AnalyticsRequest
import uk.co.meldenia.app.engine.models.links.LinkType

/**
 * Implements EventTracker by sending each trackable event to the analytics endpoint. The four
 * constructor dependencies are only read: api builds the clients, callRunner runs the calls, and
 * localConfig and sessionManager supply the client id and token for the logout path. The class
 * keeps no mutable state of its own, so calls to track do not depend on one another here.
 */
class AnalyticsTracker(
    private val api: ApiService,
    private val callRunner: ServiceCaller,
    private val localConfig: LocalConfig,
    private val sessionManager: SessionManager,
) : EventTracker {

    /**
     * Maps the event to a type, builds one request and posts it on one of two paths. It returns
     * without sending for events mapped to null. It throws NoWhenBranchMatchedException for an
     * event that no branch matches, so a new event class with no branch here makes every track
     * call for it fail. globalParams is only read, and its entries are added last.
     */
    override fun track(event: c_2, globalParams: LinkedHashMap<String, Any?>) {
        // Despite its name, this value is the analytics type for every event, not only for
        // notification events. The when tests its conditions from top to bottom and takes the
        // first that is true, so branch order decides the result when an event satisfies more than
        // one condition. Branches using == match one value by equals. Branches using is match any
        // instance of that type, subclasses included.
        val notificationSettingName: String? = when {
            event == BannerEvents.IN_APP_NOTIFICATIONS_ENABLED -> "inAppNotificationsEnabled"
            event == BannerEvents.IN_APP_NOTIFICATIONS_DISABLED -> "inAppNotificationsDisabled"
            event == ProfileEvents.IN_APP_NOTIFICATION_DISMISSED -> "inAppNotificationDismissed"
            event == ReferralEvents.INSTANCE -> "forceUpdateScreenViewed"
            event == RewardsEvents.INSTANCE -> "getNewestVersionClicked"
            event == MenuEvents.BASIC_ACCOUNT_SCREEN_VIEWED -> "basicAccountScreenViewed"
            event == MenuEvents.BASIC_ACCOUNT_CTA_CLICKED -> "basicAccountCTAClicked"
            event == MenuEvents.BASIC_ACCOUNT_LOGOUT_CLICKED -> "basicAccountLogoutClicked"
            event == MenuEvents.BASIC_ACCOUNT_LOGOUT_CONFIRMATION_YES_CLICKED -> "basicAccountLogoutConfirmationYesClicked"
            event == MenuEvents.BASIC_ACCOUNT_LOGOUT_CONFIRMATION_NO_CLICKED -> "basicAccountLogoutConfirmationNoClicked"
            event == ProfileEvents.BASIC_ACCOUNT_UPGRADE_SUCCESS -> "basicAccountUpgradeSuccess"
            // An is-branch also matches subclasses, so a branch on a broader type placed above a
            // narrower one would capture the narrower type's events. Moving branches can change
            // which type name an event gets.
            event is BasicAccountUpgradeAborted -> "basicAccountUpgradeAborted"
            event == MenuEvents.IN_APP_NOTIFICATION_HOW_IT_WORKED_CLICKED -> "inAppNotificationHowItWorkedClicked"
            event == MenuEvents.IN_APP_NOTIFICATION_HOW_IT_WORKED_CLOSED -> "inAppNotificationHowItWorkedClosed"
            event == MenuEvents.IN_APP_NOTIFICATION_HOW_IT_WORKED_SYSTEM_BACK -> "inAppNotificationHowItWorkedSystemBack"
            event is OffersLoaded -> "offersPageLoaded"
            event == MenuEvents.OFFERS_OFFERS_INFO_CLICKED -> "offersOffersInfoClicked"
            event == MenuEvents.OFFERS_PAGE_TRY_AGAIN_CLICKED -> "offersPageTryAgainClicked"
            event == MenuEvents.OFFERS_PAGE_WEEKLY_OFFERS_SELECTED_PRESENTED -> "offersPageWeeklyOffersSelectedPresented"
            event == BannerEvents.WHATS_INCLUDED_TERMS_AND_CONDITIONS_CLICKED -> "whatsIncludedTermsAndConditionsClicked"
            // Two event types share this one type name; eventToParams gives both an offerData
            // entry.
            event is OfferSelected2 || event is OfferListSelected -> "selectOfferClicked"
            event is OfferActionEvents -> "whatsIncludedUnselectedOfferClicked"
            event == BannerEvents.WHATS_INCLUDED_UNSELECTED_TRY_AGAIN_CLICKED -> "whatsIncludedUnselectedTryAgainClicked"
            event == ProfileEvents.NEWEST_OFFERS_TAB_CLICKED -> "newestOffersTabClicked"
            event == ProfileEvents.NEWEST_OFFERS_TAB_SWIPED -> "newestOffersTabSwiped"
            event == TabEvents.SEE_YOUR_OFFERS_BUTTON_CLICKED -> "seeYourOffersButtonClicked"
            event == ProfileEvents.NEWEST_OFFERS_TAB_SCREEN_VIEWED -> "newestOffersTabScreenViewed"
            event == ProfileEvents.NEWEST_OFFERS_TAB_TRY_AGAIN_LOAD_OFFERS -> "newestOffersTabTryAgainLoadOffers"
            event == ProfileEvents.ON_YOUR_CARD_TAB_CLICKED -> "onYourCardTabClicked"
            event == ProfileEvents.ON_YOUR_CARD_TAB_SWIPED -> "onYourCardTabSwiped"
            event == TabEvents.CHOOSE_OFFERS_LINK_NONE_SELECTED_CLICKED -> "chooseOffersLinkNoneSelectedClicked"
            event is OfferDetail -> "whatsIncludedSelectedOfferClicked"
            event == ProfileEvents.ON_YOUR_CARD_TAB_VIEWED -> "onYourCardTabViewed"
            event == ProfileEvents.ON_YOUR_CARD_TAB_TRY_AGAIN_LOAD_OFFERS -> "onYourCardTabTryAgainLoadOffers"
            event == BannerEvents.WHATS_INCLUDED_SELECTED_TRY_AGAIN_CLICKED -> "whatsIncludedSelectedTryAgainClicked"
            event is WhatsIncludedExitPressed -> "closeWhatsIncludedClicked"
            event == BannerEvents.WHATS_INCLUDED_SYSTEM_BACK -> "whatsIncludedSystemBack"
            event is WhatsIncludedScreenViewed -> "whatsIncludedScreenViewed"
            event is EcommercePromoNudgePresented -> "ecommPromoNudgePresented"
            event is EcommercePromoNudgeClicked -> "offersEcommPromoNudgeClicked"
            event is EcommercePromoNudgeDismissClicked -> "offersEcommPromoNudgeDismissClicked"
            event == MenuEvents.MEMBERSHIP_DASH_SCREEN_VIEWED -> "membershipDashScreenViewed"
            event == MenuEvents.MEMBERSHIP_CARD_INFO_BUTTON_CLICKED -> "membershipCardInfoButtonClicked"
            event == MenuEvents.MEMBERSHIP_CARD_INFO_CLOSED -> "membershipCardInfoClosed"
            event == MenuEvents.MEMBERSHIP_CARD_INFO_SYSTEM_BACK -> "membershipCardInfoSystemBack"
            event is PromotionShown -> "promoOfferViewed"
            event == BannerEvents.PROMO_OFFER_LATER_CLICKED -> "promoOfferLaterClicked"
            event == BannerEvents.PROMO_OFFER_DISMISS_CLICKED -> "promoOfferDismissClicked"
            event == BannerEvents.PROMO_OFFER_CLICKED -> "promoOfferClicked"
            event == MenuEvents.CLOSE_PROMO_OFFER_CLICKED -> "closePromoOfferClicked"
            event == BannerEvents.PROMO_OFFER_SYSTEM_BACK -> "promoOfferSystemBack"
            event == ButtonEvents.DISCOVER_TAB_VIEWED -> "discoverTabViewed"
            event == MenuEvents.NOTIFICATION_PREFERENCES_CLICKED -> "notificationPreferencesClicked"
            event == MenuEvents.NOTIFICATION_PREFERENCES_SCREEN_VIEWED -> "notificationPreferencesScreenViewed"
            event == UpgradeEvents.INSTANCE -> "notificationPreferencesEnabled"
            event == TutorialEvents.INSTANCE -> "notificationPreferencesDisabled"
            event == MenuEvents.NOTIFICATION_PREFERENCES_SYSTEM_BACK -> "notificationPreferencesSystemBack"
            event == MenuEvents.NOTIFICATION_PREFERENCES_CLOSED -> "notificationPreferencesClosed"
            event == LogoutEvents.INSTANCE -> "allOffersAddedNotificationEnabled"
            event == LoginEvents.INSTANCE -> "allOffersAddedNotificationDisabled"
            event == ButtonEvents.HELP_WITH_OFFERS_CLICKED -> "helpWithOffersClicked"
            event == ButtonEvents.HELP_WITH_ONLINE_ORDER_CLICKED -> "helpWithOnlineOrderClicked"
            event == ButtonEvents.HELP_WITH_COOP_LIVE_CLICKED -> "helpWithCoopLiveClicked"
            event == ProfileEvents.ABOUT_CLICKED -> "aboutClicked"
            event == ProfileEvents.ABOUT_SCREEN_VIEWED -> "aboutScreenViewed"
            event == ButtonEvents.ABOUT_HOW_OFFERS_WORKS_CLICKED -> "aboutHowOffersWorksClicked"
            event == MenuEvents.PRIVACY_POLICY_CLICKED -> "privacyPolicyClicked"
            event == BannerEvents.MEMBERSHIP_TERMS_CONDITIONS_CLICKED -> "membershipTermsConditionsClicked"
            event == ProfileEvents.ACKNOWLEDGEMENTS_CLICKED -> "acknowledgementsClicked"
            event == ButtonEvents.ABOUT_DELETE_ACCOUNT_CLICKED -> "aboutDeleteAccountClicked"
            event == ButtonEvents.DELETE_ACCOUNT_INFO_SCREEN_VIEWED -> "deleteAccountInfoScreenViewed"
            event == TabEvents.DELETE_ACCOUNT_INFO_DELETE_CLICKED -> "deleteAccountInfoDeleteClicked"
            event == TabEvents.DELETE_ACCOUNT_INFO_CONFIRMATION_YES_CLICKED -> "deleteAccountInfoConfirmationYesClicked"
            event == TabEvents.DELETE_ACCOUNT_INFO_CONFIRMATION_NO_CLICKED -> "deleteAccountInfoConfirmationNoClicked"
            event == ButtonEvents.DELETE_ACCOUNT_SUCCESS_SCREEN_VIEWED -> "deleteAccountSuccessScreenViewed"
            event == ButtonEvents.DELETE_ACCOUNT_SUCCESS_OPEN_EMAIL_CLICKED -> "deleteAccountSuccessOpenEmailClicked"
            event == ButtonEvents.DELETE_ACCOUNT_SUCCESS_CLOSE_CLICKED -> "deleteAccountSuccessCloseClicked"
            event == ProfileEvents.ABOUT_SYSTEM_BACK -> "aboutSystemBack"
            event == ProfileEvents.ABOUT_CLOSED -> "aboutClosed"
            event == BannerEvents.MEMBERSHIP_SETTINGS_SYSTEM_BACK -> "membershipSettingsSystemBack"
            event == BannerEvents.MEMBERSHIP_SETTINGS_CLOSED -> "membershipSettingsClosed"
            event == BannerEvents.DISCOVER_SETTINGS_CLICKED -> "discoverSettingsClicked"
            event == BannerEvents.MEMBERSHIP_SETTINGS_VIEWED -> "membershipSettingsViewed"
            event == TabEvents.CHANGE_YOUR_DETAILS_LINK_CLICKED -> "changeYourDetailsLinkClicked"
            event == TabEvents.CHANGE_YOUR_PREFERENCES_CLICKED -> "changeYourPreferencesClicked"
            event == ButtonEvents.FEEDBACK_CLICKED -> "feedbackClicked"
            event == BannerEvents.SIGN_OUT_CLICKED -> "signOutClicked"
            event == BannerEvents.SIGN_OUT_CONFIRMATION_YES_CLICKED -> "signOutConfirmationYesClicked"
            event == BannerEvents.SIGN_OUT_CONFIRMATION_NO_CLICKED -> "signOutConfirmationNoClicked"
            event is AdditionalAccountOptionClicked -> "additionalAccountOptionClicked"
            event == BannerEvents.SELECTED_CAUSE_CHANGE_CAUSE_CLICKED -> "selectedCauseChangeCauseClicked"
            event == MenuEvents.NO_CAUSE_SELECTED_CHOOSE_CAUSE_CLICKED -> "noCauseSelectedChooseCauseClicked"
            event == BannerEvents.SELECTED_CAUSE_DETAILS_CLICKED -> "selectedCauseDetailsClicked"
            event is CauseDetailsSelectCauseClicked || event is CauseListSelectCauseClicked -> "selectCauseClicked"
            event is CauseDetailsClicked -> "causeDetailsClicked"
            event is CauseScreen -> "causeDetailsScreenViewed"
            event == ProfileEvents.CLOSE_CAUSE_DETAILS_CLICKED -> "closeCauseDetailsClicked"
            event == ProfileEvents.CAUSE_DETAILS_SYSTEM_BACK -> "causeDetailsSystemBack"
            event is CauseListScreen -> "causeListViewed"
            event == ProfileEvents.GO_TO_COOPERATE_CLICKED -> "goToCooperateClicked"
            event == ProfileEvents.GO_TO_VOLUNTEERING_CLICKED -> "goToVolunteeringClicked"
            event == BannerEvents.TOTALISER_INFO_CLICKED -> "totaliserInfoClicked"
            event == ProfileEvents.CAUSE_DETAILS_WEBSITE_LINK_CLICKED -> "causeDetailsWebsiteLinkClicked"
            event == TabEvents.CLOSE_CAUSE_LIST_CLICKED -> "closeCauseListClicked"
            event == TabEvents.CAUSE_LIST_SYSTEM_BACK -> "causeListSystemBack"
            event == TabEvents.CAUSE_SELECTION_ERROR -> "causeSelectionError"
            event == ProfileEvents.CAUSE_LIST_FILTER_CLICKED -> "causeListFilterClicked"
            event == TabEvents.CAUSE_INFO_CLICKED -> "causeInfoClicked"
            event == TabEvents.CAUSE_INFO_SYSTEM_BACK -> "causeInfoSystemBack"
            event == TabEvents.CLOSE_CAUSE_INFO_CLICKED -> "closeCauseInfoClicked"
            event == TabEvents.CAUSE_INFO_SCREEN_VIEWED -> "causeInfoScreenViewed"
            event == TabEvents.FILTER_CAUSES_RESET_CLICKED -> "filterCausesResetClicked"
            event is CauseFilterSelected -> "filterCausesFilterSelected"
            event == ProfileEvents.FILTER_CAUSES_SEE_FILTERED_CAUSES_CLICKED -> "filterCausesSeeFilteredCausesClicked"
            event == TabEvents.FILTER_CAUSES_SEE_ALL_CAUSES_CLICKED -> "filterCausesSeeAllCausesClicked"
            event == ProfileEvents.CLOSE_FILTER_CAUSES_CLICKED -> "closeFilterCausesClicked"
            event == TabEvents.FILTER_CAUSES_SYSTEM_BACK -> "filterCausesSystemBack"
            event == TabEvents.FILTER_CAUSES_SCREEN_VIEWED -> "filterCausesScreenViewed"
            event == ButtonEvents.CLOSE_DONATE_INFO_SCREEN_CLICKED -> "closeDonateInfoScreenClicked"
            event == ButtonEvents.DONATE_INFO_SYSTEM_BACK -> "donateInfoSystemBack"
            event == ButtonEvents.DONATE_INFO_SCREEN_VIEWED -> "donateInfoScreenViewed"
            event == ButtonEvents.DONATE_CONFIRMATION_PAGE_SYSTEM_BACK -> "donateConfirmationPageSystemBack"
            event == ButtonEvents.DONATE_CONFIRMATION_PAGE_VIEWED -> "donateConfirmationPageViewed"
            event == ButtonEvents.CLOSED_DONATE_CONFIRMATION_PAGE_CLICKED -> "closedDonateConfirmationPageClicked"
            event == ButtonEvents.CHOOSE_DONATE_AMOUNT_SCREEN_VIEWED -> "chooseDonateAmountScreenViewed"
            event == ButtonEvents.CLOSE_CHOOSE_DONATE_AMOUNT_SCREEN_CLICKED -> "closeChooseDonateAmountScreenClicked"
            event == ButtonEvents.CHOOSE_DONATE_AMOUNT_SCREEN_SYSTEM_BACK -> "chooseDonateAmountScreenSystemBack"
            event is DonatePartialAmount -> "donatePartialAmountClicked"
            event == ButtonEvents.DONATE_SCREEN_VIEWED -> "donateScreenViewed"
            event == ButtonEvents.CLOSE_DONATE_SCREEN_CLICKED -> "closeDonateScreenClicked"
            event == ButtonEvents.DONATE_INFO_CLICKED -> "donateInfoClicked"
            event == ButtonEvents.DONATE_SCREEN_SYSTEM_BACK -> "donateScreenSystemBack"
            event == ButtonEvents.DONATE_ANOTHER_AMOUNT_CLICKED -> "donateAnotherAmountClicked"
            event is DonateWholeReward -> "donateWholeRewardClicked"
            event == ProfileEvents.DONATE_CARD_CLICKED -> "donateCardClicked"
            event == ButtonEvents.CONFIRM_YOUR_DONATION_SCREEN_VIEWED -> "confirmYourDonationScreenViewed"
            event == ButtonEvents.CLOSE_CONFIRM_YOUR_DONATION_SCREEN_CLICKED -> "closeConfirmYourDonationScreenClicked"
            event == ButtonEvents.CONFIRM_YOUR_DONATION_SCREEN_SYSTEM_BACK -> "confirmYourDonationScreenSystemBack"
            event == ScreenEvents.INSTANCE -> "confirmDonationNoClicked"
            event is DonateYes -> "donateFullAmountClicked"
            event == BannerEvents.TOTALISER_INFO_SCREEN_VIEWED -> "totaliserInfoScreenViewed"
            event == BannerEvents.CLOSE_TOTALISER_INFO_SCREEN_CLICKED -> "closeTotaliserInfoScreenClicked"
            event == BannerEvents.TOTALISER_INFO_SCREEN_SYSTEM_BACK -> "totaliserInfoScreenSystemBack"
            event is QuadeTraFeaturedCardPrimaryButton -> "featureCardPrimaryActionClicked"
            event is QuadeTraFeaturedCardSecondaryButton -> "featureCardSecondaryActionClicked"
            event is QuadeTraCard -> "featureCardClicked"
            event is QuadeTraListCard -> "listClicked"
            event is QuadeTraListCardItem -> "listCardClicked"
            event is QuadeTraNavigationCardItem -> "navigationCardClicked"
            event is QuadeTraButton -> "buttonClicked"
            event is QuadeTraNudgeClicked -> "nudgeClicked"
            event is QuadeTraNudgeDismissed -> "nudgeDismissed"
            event is QuadeTraNudgePresented -> "nudgePresented"
            event is WalletRewardsEvents -> "ecommerceScreenViewed"
            event is SupportEvents -> "ecommerceContactSupportClicked"
            event is WalletEvents -> "ecommerceEnterPostcodeClicked"
            event is EcommercePostcodeAvailability -> "ecommercePostcodeIsEligible"
            event is SettingsEvents -> "ecommerceLaunched"
            event is ShopEvents -> "ecommGoToShopClicked"
            event is EcommercePromoPromptPresented -> "ecommPromoPromptPresented"
            event is EcommercePromoPromptInfoClicked -> "ecommercePromoPromptInfoClicked"
            event is EcommercePromoPromptCopyCodeClicked -> "ecommercePromoPromptCopyCodeClicked"
            event is EcommercePromoAboutScreenViewed -> "ecommPromoAboutScreenViewed"
            event is EcommercePromoAboutTermsAndConditionsClicked -> "ecommPromoAboutTermsAndConditionsViewed"
            event is EcommerceServicesAvailableModalScreenViewed -> "ecommerceServicesAvailableModalScreenViewed"
            event is HomeEvents -> "ecommerceServicesAvailableDeliveryClicked"
            event is AccountEvents -> "ecommerceServicesAvailableCollectionClicked"
            event is SearchEvents -> "ecommerceServicesAvailableLockerClicked"
            event is EcommerceServicesAvailableModalDismissed -> "ecommerceServicesAvailableModalDismissed"
            event is ErrorEvents -> "ecommerceServicesUnavailableModalScreenViewed"
            event is FeedEvents -> "ecommerceServicesUnavailableUberEatsClicked"
            event is PromoEvents -> "ecommerceServicesUnavailableDeliverooClicked"
            event is CartEvents -> "ecommerceServicesUnavailableStoreFinderClicked"
            event is CheckoutEvents -> "ecommerceServicesUnavailableDifferentPostcodeClicked"
            event is NavigationEvents -> "ecommerceServicesUnavailableModalDismissed"
            event == AddToGooglePayClicked -> "addToGooglePayClicked"
            event == AddToGooglePayError -> "addToGooglePayError"
            event == DeepLinkEvents.INSTANCE -> "allNotificationsScreenViewed"
            event is ScreenViewEvent -> "customiseNotificationsScreenViewed"
            event is AdditionalNotificationsScreenViewed -> "additionalNotificationsScreenViewed"
            // The name depends on the event's isEnabled flag: true gives allNotificationsEnabled
            // and false gives allNotificationsDisabled.
            event is AllNotificationsToggled -> if (event.isEnabled) "allNotificationsEnabled" else "allNotificationsDisabled"
            // The three per-topic toggle types all take their name from notificationSettingName,
            // e.g. topic LOCAL with enabled false yields localNotificationsDisabled. They differ
            // only in the origin that eventToParams adds: notificationModal for NotificationToggle
            // and AdditionalNotificationsToggled, notificationPreferences for
            // NotificationToggleWithTitle.
            event is NotificationToggle -> notificationSettingName(event.topic, event.enabled)
            event is AdditionalNotificationsToggled -> notificationSettingName(event.topic, event.isEnabled)
            event is NotificationToggleWithTitle -> notificationSettingName(event.topic, event.enabled)
            event == TabEvents.CUSTOMISE_NOTIFICATIONS_CLICKED -> "customiseNotificationsClicked"
            // Three separate constants from two event groups fold into one analytics type, so the
            // type sent does not tell them apart.
            event == ProfileEvents.CONFIRM_NOTIFICATIONS_CLICKED || event == TabEvents.CONFIRM_NOTIFICATIONS_CLICKED
                || event == ProfileEvents.CONFIRM_NOTIFICATIONS_SECONDARY_CLICKED -> "confirmNotificationsClicked"
            event == MenuEvents.CUSTOMISE_NOTIFICATIONS_FROM_INTERSTITIAL_SCREEN -> "customiseNotificationsFromInterstitialScreen"
            event == ButtonEvents.DISCOVER_COOP_LIVE_FIND_TICKETS_CLICKED -> "discoverCoopLiveFindTicketsClicked"
            event == TabEvents.COOP_LIVE_EVENTS_SCREEN_VIEWED -> "coopLiveEventsScreenViewed"
            event == TabEvents.COOP_LIVE_EVENTS_GET_NOTIFICATIONS_CLICKED -> "coopLiveEventsGetNotificationsClicked"
            event == TabEvents.COOP_LIVE_EVENTS_TERMS_AND_CONDITIONS_CLICKED -> "coopLiveEventsTermsAndConditionsClicked"
            event is EventAvailabilityCheck -> "coopLiveEventsCheckEventAvailabilityClicked"
            event == TabEvents.COOP_LIVE_EVENTS_ABOUT_FIND_OUT_MORE_CLICKED -> "coopLiveEventsAboutFindOutMoreClicked"
            event == TabEvents.COOP_LIVE_EVENTS_ERROR_TRY_AGAIN_CLICKED -> "coopLiveEventsErrorTryAgainClicked"
            event == TabEvents.COOP_LIVE_EVENTS_TICKETMASTER_REDIRECTION_YES_CLICKED -> "coopLiveEventsTicketmasterRedirectionYesClicked"
            event == TabEvents.COOP_LIVE_EVENTS_TICKETMASTER_REDIRECTION_NO_CLICKED -> "coopLiveEventsTicketmasterRedirectionNoClicked"
            event == TabEvents.COOP_LIVE_EVENT_WEB_VIEW_CLOSE_CLICKED -> "coopLiveEventWebViewCloseClicked"
            event == TabEvents.COOP_LIVE_EVENT_WEB_VIEW_CONFIRM_CLOSE_YES_CLICKED -> "coopLiveEventWebViewConfirmCloseYesClicked"
            event == TabEvents.COOP_LIVE_EVENT_WEB_VIEW_CONFIRM_CLOSE_NO_CLICKED -> "coopLiveEventWebViewConfirmCloseNoClicked"
            event == WalletScreenViewed.INSTANCE -> "walletScreenViewed"
            event == WalletMembershipCardClicked.INSTANCE -> "walletTapToExpandClicked"
            event is WalletOffersLoaded -> "walletOffersLoaded"
            event is WalletWhatsIncludedClicked -> "walletWhatsIncludedClicked"
            event == WalletChooseYourOffersClicked.INSTANCE -> "walletChooseYourOffersClicked"
            event == WalletChooseMoreOffersClicked.INSTANCE -> "walletChooseMoreOffersClicked"
            event == WalletOffersRefreshClicked.INSTANCE -> "walletOffersRefreshClicked"
            event == WalletCoopLiveBannerClicked.INSTANCE -> "walletCoopLiveBannerClicked"
            event == MenuEvents.MEMBERSHIP_CARD_EXPANDED_SCREEN_VIEWED -> "membershipCardExpandedScreenViewed"
            event == MenuEvents.MEMBERSHIP_CARD_EXPANDED_CLOSE_CLICKED -> "membershipCardExpandedCloseClicked"
            event is MissionsLoaded -> "missionsLoaded"
            event is WalletMissionInfoClicked -> "walletMissionInfoClicked"
            event is WalletMissionAddToCardClicked -> "walletMissionAddToCardClicked"
            event == WalletMissionsRefreshClicked.INSTANCE -> "walletMissionsRefreshClicked"
            event == WalletMissionsRefreshDismissClicked.INSTANCE -> "walletMissionsRefreshDismissClicked"
            event is MissionInfoScreenViewed -> "missionInfoScreenViewed"
            event == WalletRewardsBalancePresented.INSTANCE -> "rewardsBalancePresented"
            event == WalletRewardsBalanceInfoClicked.INSTANCE -> "walletRewardsBalanceInfoClicked"
            event == WalletRewardsBalanceDonateClicked.INSTANCE -> "walletRewardsBalanceDonateClicked"
            event == RewardsBalanceInfoScreenViewed.INSTANCE -> "rewardsBalanceInfoScreenViewed"
            event == RewardsBalanceInfoCloseClicked.INSTANCE -> "rewardsBalanceInfoCloseClicked"
            event == RewardsBalanceInfoOkClicked.INSTANCE -> "rewardsBalanceInfoOkClicked"
            event is GameInternalError -> "gameInternalError"
            // Events in this group are recognised but mapped to null, so track ends at the null
            // check without building a request. The else after this group is different: any event
            // outside every branch throws NoWhenBranchMatchedException. A new event that is not to
            // be sent therefore has to be listed here rather than left out.
            event is RegistrationComplete || event == BannerEvents.NOT_TRACKED_FIRST
                || event == BannerEvents.NOT_TRACKED_SECOND || event is DonateAmount
                || event is LoginStateChange || event == MenuEvents.NOT_TRACKED_THIRD
                || event is CauseSelectedEvent || event == MenuEvents.NOT_TRACKED_FOURTH
                || event == MenuEvents.NOT_TRACKED_FIFTH || event == MenuEvents.NOT_TRACKED_FIRST
                || event == MenuEvents.NOT_TRACKED_SECOND || event == UntrackedEvent
                || event is UntrackedActionEvent || event is Bootstrapped
                || event == ProfileEvents.NOT_TRACKED_FIRST || event == ProfileEvents.NOT_TRACKED_FOURTH
                || event == ProfileEvents.NOT_TRACKED_THIRD || event == ProfileEvents.NOT_TRACKED_SECOND
                || event == ButtonEvents.NOT_TRACKED || event == WidgetEvents.INSTANCE
                || event is LoginScreenEvent || event is RegistrationEvent
                || event == OffersScreenViewed || event == WidgetEvents.ADD_TAB || event == WidgetEvents.CARD_TAB -> null
            else -> throw NoWhenBranchMatchedException()
        }
        // Events without an analytics type are not sent.
        if (notificationSettingName == null) {
            return
        }
        // Map plus keeps the right-hand value on a shared key. Global parameters therefore
        // override event parameters, which override the type entry; for example, a globalParams
        // entry named type would replace the mapped type. The resulting map keeps each key at the
        // position where it first appeared.
        val params = b_2.t("type", notificationSettingName) + event.eventToParams() + globalParams
        // Null values are removed before wrapping, which is why the !! cannot fail; for example,
        // {type=aboutClicked, message=null} is sent as {type=aboutClicked}. Each request carries a
        // list with exactly one map, the one for this event.
        val analyticsRequest = AnalyticsRequest(listOf(params.filterValues { it != null }.mapValues { it.value!! }))
        // The list is built on each call and checked with equals, so only these two confirmation
        // values take the logout path below. Every other event uses the general path, including
        // the sign-out and logout clicks that come before confirmation.
        val contains = listOf<c_2>(
            BannerEvents.SIGN_OUT_CONFIRMATION_YES_CLICKED,
            MenuEvents.BASIC_ACCOUNT_LOGOUT_CONFIRMATION_YES_CLICKED,
        ).contains(event)
        if (contains) {
            // Logout confirmations are posted right away with the current session's tokens.
            val session = sessionManager as SessionManagerImpl
            // The session and the config are reached through casts to SessionManagerImpl and
            // AuthResources. With any other implementation those casts throw ClassCastException
            // out of track, and nothing is sent. The header value joins tokenType and accessToken
            // with one space, e.g. Bearer and abc give "Bearer abc", and it is read at the moment
            // track runs.
            val token = session.tokenType + " " + session.accessToken
            // buildLinkClient may return null. The safe calls then leave apiCall null, and the
            // event is dropped without any error. Otherwise postAnalyticsCall receives the
            // request, the token and the config's defaultClientId and returns the object whose
            // execute is called below.
            val apiCall = api.buildLinkClient(LinkType.Analytics)
                ?.create(AnalyticsApi::class.java)
                ?.postAnalyticsCall(analyticsRequest, token, (localConfig as AuthResources).defaultClientId)
            if (apiCall != null) {
                // execute runs inside the lambda passed to launchRunner rather than directly here,
                // so callRunner decides how the call and any failure are handled. track never
                // reads the response.
                callRunner.launchRunner { apiCall.execute() }
            }
            // Returning here keeps a logout confirmation from also reaching the general path
            // below, which would post it a second time.
            return
        }
        // All other tracked events go through the general API call, a fire-and-forget service call:
        // one that fails, such as one posted once the session has ended, is dropped as a Failure.
        callRunner.launchServiceCall { api.createApi(LinkType.Analytics).create(AnalyticsApi::class.java).postAnalytics(analyticsRequest) }
    }

    /**
     * Holds helpers that use no tracker fields. In eventToParams, optional values become an empty
     * map rather than a null entry: BasicAccountUpgradeAborted with a null message and
     * CauseListScreen with a null filter add nothing. For example, availableServices with delivery
     * and locker set becomes the string [delivery, locker], and with none set it becomes [].
     * missionTitles A and B become A,B, and an empty list becomes an empty string. Cause ids and
     * positions are sent as strings via toString.
     */
    companion object {

        /**
         * Builds the extra parameters for each event type; types not listed get an empty map, so
         * they send only "type" and the global parameters. Unlike the name mapping, a missing
         * branch here never throws. Branch order matters for the same reason as above, e.g.
         * Labeled covers every event of that type not matched earlier.
         */
        fun c_2.eventToParams(): Map<String, Any?> = when (this) {
            is OffersLoaded -> mapOf("offersPresented" to offers)
            is WalletOffersLoaded -> b_2.t("walletOffersPresented", offers)
            is BasicAccountUpgradeAborted ->
                b_2.t("message", message.toString()).takeIf { message != null } ?: emptyMap()
            is OfferListSelected -> mapOf("offerData" to offer)
            is OfferSelected2 -> mapOf("offerData" to offer)
            is OfferActionEvents -> mapOf("offerData" to offer)
            is OfferDetail -> mapOf("offerData" to offer)
            is PromotionShown -> mapOf("offerData" to offer)
            is EcommercePromoNudgePresented -> b_2.t("offerId", offerId)
            is EcommercePromoNudgeClicked -> b_2.t("offerId", offerId)
            is EcommercePromoNudgeDismissClicked -> b_2.t("offerId", offerId)
            is AdditionalAccountOptionClicked -> b_2.t("name", name)
            is CauseListSelectCauseClicked -> mapOf(
                "causeData.ID" to causeId.toString(),
                "causeData.Name" to causeName,
                "causeData.Position" to indexInList.toString(),
            )
            is CauseDetailsSelectCauseClicked -> mapOf(
                "causeData.ID" to causeId.toString(),
                "causeData.Name" to causeName,
            )
            is CauseDetailsClicked -> mapOf(
                "causeData.ID" to causeId.toString(),
                "causeData.Name" to causeName,
                "causeData.Position" to indexInList.toString(),
            )
            is CauseScreen -> mapOf(
                "causeData.ID" to causeId.toString(),
                "causeData.Name" to causeName,
            )
            is CauseListScreen -> filter?.let { b_2.t("causeData.Filter", it) } ?: emptyMap()
            is CauseFilterSelected -> b_2.t("filter.Id", filter.id)
            is DonatePartialAmount -> b_2.t("donate.Amount", amount)
            is DonateYes -> b_2.t("donate.Amount", amount)
            is QuadeTraFeaturedCardPrimaryButton -> mapOf(
                "discoveryTitle" to title,
                "discoveryPage" to page,
                "discoverySubtitle" to action,
            )
            is QuadeTraFeaturedCardSecondaryButton -> mapOf(
                "discoveryTitle" to title,
                "discoveryPage" to page,
                "discoverySubtitle" to action,
            )
            is Labeled -> mapOf(
                "discoveryTitle" to title,
                "discoveryPage" to label,
            )
            is QuadeTraNudgeDismissed -> b_2.t("nudgeType", nudgeId)
            is QuadeTraNudgeClicked -> b_2.t("nudgeType", tag)
            is QuadeTraNudgePresented -> b_2.t("nudgeType", nudgeId)
            is EcommercePostcodeAvailability -> mapOf("isEligible" to isEligible)
            is SettingsEvents -> b_2.t("origin", origin.analyticsName)
            is EcommercePromoPromptPresented -> b_2.t("offerId", offerId)
            is EcommercePromoPromptInfoClicked -> b_2.t("offerId", offerId)
            is EcommercePromoPromptCopyCodeClicked -> b_2.t("offerId", offerId)
            is EcommercePromoAboutScreenViewed -> b_2.t("offerId", offerId)
            is EcommercePromoAboutTermsAndConditionsClicked -> b_2.t("offerId", offerId)
            is EcommerceServicesAvailableModalScreenViewed -> b_2.t(
                "availableServices",
                listOfNotNull(
                        if (availableServices.delivery != null) "delivery" else null,
                        if (availableServices.collection != null) "collection" else null,
                        if (availableServices.locker != null) "locker" else null,
                    ).toString(),
            )
            is DeepLinkEvents -> b_2.t("togglesShown", "allNotifications")
            is ScreenViewEvent -> b_2.t("togglesShown", topicNames(topics))
            is AdditionalNotificationsScreenViewed -> b_2.t("togglesShown", topicsShown.toString())
            is AllNotificationsToggled, is NotificationToggle, is AdditionalNotificationsToggled ->
                b_2.t("origin", "notificationModal")
            is NotificationToggleWithTitle -> b_2.t("origin", "notificationPreferences")
            is EventAvailabilityCheck -> b_2.t("eventTitle", eventTitle)
            is MissionsLoaded -> b_2.t("missionsPresented", missionTitles.joinToString(","))
            is WalletMissionInfoClicked -> b_2.t("mission", missionTitle)
            is WalletMissionAddToCardClicked -> b_2.t("mission", missionTitle)
            is WalletWhatsIncludedClicked -> b_2.t("offer", offerTitleAndSubtitle)
            else -> emptyMap()
        }

        /**
         * Builds the type name for a per-topic notification toggle from a topic prefix, the word
         * Notifications and a state suffix, e.g. MEMBER with enabled true gives
         * memberNotificationsEnabled. With three topics and two states, it can return exactly six
         * names.
         */
        fun notificationSettingName(topic: Topic, enabled: Boolean): String {
            val state = if (enabled) "Enabled" else "Disabled"
            // The when has no else, so it compiles only while it lists every Topic value. A new
            // Topic needs a prefix here and the same name in topicNames.
            val prefix = when (topic) {
                Topic.MEMBER -> "member"
                Topic.LOCAL -> "local"
                Topic.COOP_LIVE -> "coopLive"
            }
            // The suffix starts with a capital letter so the joined result stays camel case, e.g.
            // coopLive, Notifications and Disabled give coopLiveNotificationsDisabled.
            return prefix + "Notifications" + state
        }

        /**
         * Turns the topics shown on a screen into one string, which eventToParams sends as
         * togglesShown for ScreenViewEvent. The names match the prefixes in
         * notificationSettingName and keep list order, so [COOP_LIVE, MEMBER] gives [coopLive,
         * member].
         */
        fun topicNames(topics: List<Topic>): String {
            val names = topics.map { topic ->
                when (topic) {
                    Topic.MEMBER -> "member"
                    Topic.LOCAL -> "local"
                    Topic.COOP_LIVE -> "coopLive"
                }
            }
            // List toString wraps the names in brackets and separates them with commas. An empty
            // list therefore sends the two-character string [] rather than no value.
            return names.toString()
        }
    }
}
