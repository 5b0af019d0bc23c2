/*
 * Fixed set of event constants of one c_2 subclass, each built with its own new, so every field
 * holds a separate object and callers choose an event by which field they pass. The class declares
 * no state, equals or toString of its own, so any comparison beyond identity comes from c_2. The
 * constants cover notification toggles, the what's-included screen, the promo offer, membership
 * settings, sign-out confirmation, the selected cause and the totaliser info screen.
 */
package app.events;

public final class BannerEvents extends com.bumptech.glide.c_2 {
    /**
     * Enabled and disabled are two constants rather than one event with a flag, unlike
     * AllNotificationsToggled, which carries isEnabled.
     */
    public static final BannerEvents IN_APP_NOTIFICATIONS_ENABLED = new BannerEvents();
    public static final BannerEvents IN_APP_NOTIFICATIONS_DISABLED = new BannerEvents();
    public static final BannerEvents WHATS_INCLUDED_TERMS_AND_CONDITIONS_CLICKED = new BannerEvents();
    public static final BannerEvents WHATS_INCLUDED_UNSELECTED_TRY_AGAIN_CLICKED = new BannerEvents();
    public static final BannerEvents WHATS_INCLUDED_SELECTED_TRY_AGAIN_CLICKED = new BannerEvents();
    public static final BannerEvents WHATS_INCLUDED_SYSTEM_BACK = new BannerEvents();
    public static final BannerEvents PROMO_OFFER_LATER_CLICKED = new BannerEvents();
    public static final BannerEvents PROMO_OFFER_DISMISS_CLICKED = new BannerEvents();
    public static final BannerEvents PROMO_OFFER_CLICKED = new BannerEvents();
    public static final BannerEvents PROMO_OFFER_SYSTEM_BACK = new BannerEvents();
    public static final BannerEvents MEMBERSHIP_TERMS_CONDITIONS_CLICKED = new BannerEvents();
    public static final BannerEvents MEMBERSHIP_SETTINGS_SYSTEM_BACK = new BannerEvents();
    public static final BannerEvents MEMBERSHIP_SETTINGS_CLOSED = new BannerEvents();
    public static final BannerEvents DISCOVER_SETTINGS_CLICKED = new BannerEvents();
    public static final BannerEvents MEMBERSHIP_SETTINGS_VIEWED = new BannerEvents();
    public static final BannerEvents SIGN_OUT_CLICKED = new BannerEvents();
    public static final BannerEvents SIGN_OUT_CONFIRMATION_YES_CLICKED = new BannerEvents();
    public static final BannerEvents SIGN_OUT_CONFIRMATION_NO_CLICKED = new BannerEvents();
    public static final BannerEvents SELECTED_CAUSE_CHANGE_CAUSE_CLICKED = new BannerEvents();
    public static final BannerEvents SELECTED_CAUSE_DETAILS_CLICKED = new BannerEvents();
    public static final BannerEvents TOTALISER_INFO_CLICKED = new BannerEvents();
    public static final BannerEvents TOTALISER_INFO_SCREEN_VIEWED = new BannerEvents();
    public static final BannerEvents CLOSE_TOTALISER_INFO_SCREEN_CLICKED = new BannerEvents();
    public static final BannerEvents TOTALISER_INFO_SCREEN_SYSTEM_BACK = new BannerEvents();
    /**
     * NOT_TRACKED_FIRST and NOT_TRACKED_SECOND are two separate objects, so code that checks for
     * these by reference must test both.
     */
    public static final BannerEvents NOT_TRACKED_FIRST = new BannerEvents();
    public static final BannerEvents NOT_TRACKED_SECOND = new BannerEvents();
}
