/*
 * Fixed set of event constants of one c_2 subclass, each made with its own new, so every field is
 * a separate object and callers pick an event by field. The class has no state or equality of its
 * own. The constants cover the basic account and its logout confirmation, the in-app notification
 * explainer, offers, the membership dashboard and card info, notification preferences, privacy
 * policy and cause selection.
 */
package app.events;

public final class MenuEvents extends com.bumptech.glide.c_2 {
    public static final MenuEvents BASIC_ACCOUNT_SCREEN_VIEWED = new MenuEvents();
    public static final MenuEvents BASIC_ACCOUNT_CTA_CLICKED = new MenuEvents();
    public static final MenuEvents BASIC_ACCOUNT_LOGOUT_CLICKED = new MenuEvents();
    public static final MenuEvents BASIC_ACCOUNT_LOGOUT_CONFIRMATION_YES_CLICKED = new MenuEvents();
    public static final MenuEvents BASIC_ACCOUNT_LOGOUT_CONFIRMATION_NO_CLICKED = new MenuEvents();
    public static final MenuEvents IN_APP_NOTIFICATION_HOW_IT_WORKED_CLICKED = new MenuEvents();
    public static final MenuEvents IN_APP_NOTIFICATION_HOW_IT_WORKED_CLOSED = new MenuEvents();
    public static final MenuEvents IN_APP_NOTIFICATION_HOW_IT_WORKED_SYSTEM_BACK = new MenuEvents();
    public static final MenuEvents OFFERS_OFFERS_INFO_CLICKED = new MenuEvents();
    public static final MenuEvents OFFERS_PAGE_TRY_AGAIN_CLICKED = new MenuEvents();
    public static final MenuEvents OFFERS_PAGE_WEEKLY_OFFERS_SELECTED_PRESENTED = new MenuEvents();
    public static final MenuEvents MEMBERSHIP_DASH_SCREEN_VIEWED = new MenuEvents();
    /**
     * MENU is a plain constant like the rest; nothing here ties it to the other fields.
     */
    public static final MenuEvents MENU = new MenuEvents();
    public static final MenuEvents MEMBERSHIP_CARD_INFO_BUTTON_CLICKED = new MenuEvents();
    public static final MenuEvents MEMBERSHIP_CARD_INFO_CLOSED = new MenuEvents();
    public static final MenuEvents MEMBERSHIP_CARD_INFO_SYSTEM_BACK = new MenuEvents();
    public static final MenuEvents CLOSE_PROMO_OFFER_CLICKED = new MenuEvents();
    public static final MenuEvents NOTIFICATION_PREFERENCES_CLICKED = new MenuEvents();
    public static final MenuEvents NOTIFICATION_PREFERENCES_SCREEN_VIEWED = new MenuEvents();
    public static final MenuEvents NOTIFICATION_PREFERENCES_SYSTEM_BACK = new MenuEvents();
    public static final MenuEvents NOTIFICATION_PREFERENCES_CLOSED = new MenuEvents();
    public static final MenuEvents PRIVACY_POLICY_CLICKED = new MenuEvents();
    public static final MenuEvents NO_CAUSE_SELECTED_CHOOSE_CAUSE_CLICKED = new MenuEvents();
    public static final MenuEvents CUSTOMISE_NOTIFICATIONS_FROM_INTERSTITIAL_SCREEN = new MenuEvents();
    public static final MenuEvents MEMBERSHIP_CARD_EXPANDED_SCREEN_VIEWED = new MenuEvents();
    public static final MenuEvents MEMBERSHIP_CARD_EXPANDED_CLOSE_CLICKED = new MenuEvents();
    /**
     * Five NOT_TRACKED constants, declared out of numeric order; none refers to another, so the
     * order has no effect, and each is a distinct object that identity checks must list
     * separately.
     */
    public static final MenuEvents NOT_TRACKED_THIRD = new MenuEvents();
    public static final MenuEvents NOT_TRACKED_FOURTH = new MenuEvents();
    public static final MenuEvents NOT_TRACKED_FIFTH = new MenuEvents();
    public static final MenuEvents NOT_TRACKED_FIRST = new MenuEvents();
    public static final MenuEvents NOT_TRACKED_SECOND = new MenuEvents();
}
