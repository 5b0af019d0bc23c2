/*
 * Screen-name constants for tracking, each a ScreenName built from a display string that is handed
 * to the m_2 superclass. Unlike GameScreen, this class declares no equals, hashCode or toString,
 * so those come from m_2. The display strings are the values passed on, not the constant names,
 * and they often differ in wording and case.
 */
package app.tracking.events;

import com.prilero.composesensors.m_2;

public final class ScreenName extends m_2 {
    public static final ScreenName ABOUT = new ScreenName("About");
    public static final ScreenName ADDITIONAL_NOTIFICATION_DETAILS = new ScreenName("Additional Notification Details");
    public static final ScreenName ALL_NOTIFICATION_DETAILS = new ScreenName("All Notification Details");
    /**
     * Lower-case words here, unlike most entries, so any match against these strings must respect
     * case.
     */
    public static final ScreenName ALL_OFFERS_ADDED = new ScreenName("All offers added");
    public static final ScreenName APP_UPDATE_SCREEN = new ScreenName("App Update Screen");
    public static final ScreenName CAUSE_DETAILS = new ScreenName("Cause Details");
    public static final ScreenName CAUSE_INFO_SCREEN = new ScreenName("Cause Info Screen");
    public static final ScreenName CAUSE_LIST = new ScreenName("Cause List");
    /**
     * The display strings for these two constants begin with an extra word that is not in the
     * constant names, so look entries up by string rather than by deriving the string from the
     * constant name.
     */
    public static final ScreenName LIVE_EVENTS = new ScreenName("Acme Live Events");
    public static final ScreenName LIVE_EVENT_WEBVIEW = new ScreenName("Acme Live Event Webview");
    public static final ScreenName CUSTOMISE_NOTIFICATION_DETAILS = new ScreenName("Customise Notification Details");
    public static final ScreenName DELETE_ACCOUNT_INFO = new ScreenName("Delete Account Info");
    public static final ScreenName DELETE_ACCOUNT_SUCCESS = new ScreenName("Delete Account Success");
    public static final ScreenName DISCOVER = new ScreenName("Discover");
    public static final ScreenName DONATE = new ScreenName("Donate");
    public static final ScreenName DONATE_COMPLETION = new ScreenName("Donate Completion");
    public static final ScreenName DONATE_CONFIRMATION = new ScreenName("Donate Confirmation");
    public static final ScreenName DONATE_FORM = new ScreenName("Donate Form");
    public static final ScreenName DONATE_INFO = new ScreenName("Donate Info");
    public static final ScreenName ECOMMERCE = new ScreenName("Ecommerce");
    public static final ScreenName ECOMMERCE_SERVICES_AVAILABLE_MODAL = new ScreenName("Ecommerce Services Available Modal");
    public static final ScreenName ECOMMERCE_SERVICES_UNAVAILABLE_MODAL = new ScreenName("Ecommerce Services Unavailable Modal");
    public static final ScreenName ECOMM_PROMO_ABOUT = new ScreenName("Ecomm Promo About");
    public static final ScreenName FILTER_CAUSES = new ScreenName("Filter Causes");
    /**
     * Spaces and mixed case are kept exactly as written in every display string.
     */
    public static final ScreenName INITIAL_LOADING_SCREEN = new ScreenName("Initial Loading Screen");
    public static final ScreenName LOGIN = new ScreenName("Login");
    public static final ScreenName MEMBERSHIP_CARD_EXPANDED = new ScreenName("Membership Card Expanded");
    public static final ScreenName MEMBERSHIP_DASH = new ScreenName("Membership Dash");
    /**
     * Punctuation such as " - " is part of the string itself.
     */
    public static final ScreenName OFFERS_NEWEST_OFFERS = new ScreenName("Offers - Newest Offers");
    public static final ScreenName OFFERS_ON_YOUR_CARD = new ScreenName("Offers - On your Card");

    /**
     * The constructor is public, so screen names outside this list can also be created.
     */
    public ScreenName(String str) {
        super(str);
    }
}
