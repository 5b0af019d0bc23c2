/*
 * Fixed set of event constants of one c_2 subclass, each created with its own new, so every field
 * is a distinct object and callers select an event by field. No equals, hashCode or toString is
 * declared here, so anything beyond identity comes from c_2. Constants cover the discover tab,
 * help and about links, account deletion screens, feedback and the donate flow.
 */
package app.events;

public final class ButtonEvents extends com.bumptech.glide.c_2 {
    /**
     * Static fields initialize in textual order, but none refers to another, so reordering them
     * changes nothing.
     */
    public static final ButtonEvents DISCOVER_TAB_VIEWED = new ButtonEvents();
    public static final ButtonEvents HELP_WITH_OFFERS_CLICKED = new ButtonEvents();
    public static final ButtonEvents HELP_WITH_ONLINE_ORDER_CLICKED = new ButtonEvents();
    public static final ButtonEvents HELP_WITH_COOP_LIVE_CLICKED = new ButtonEvents();
    public static final ButtonEvents ABOUT_HOW_OFFERS_WORKS_CLICKED = new ButtonEvents();
    public static final ButtonEvents ABOUT_DELETE_ACCOUNT_CLICKED = new ButtonEvents();
    public static final ButtonEvents DELETE_ACCOUNT_INFO_SCREEN_VIEWED = new ButtonEvents();
    public static final ButtonEvents DELETE_ACCOUNT_SUCCESS_SCREEN_VIEWED = new ButtonEvents();
    public static final ButtonEvents DELETE_ACCOUNT_SUCCESS_OPEN_EMAIL_CLICKED = new ButtonEvents();
    public static final ButtonEvents DELETE_ACCOUNT_SUCCESS_CLOSE_CLICKED = new ButtonEvents();
    public static final ButtonEvents FEEDBACK_CLICKED = new ButtonEvents();
    /**
     * The donate constants run from the info screen through amount choice and confirmation; each
     * screen has separate viewed, close-clicked and system-back events.
     */
    public static final ButtonEvents CLOSE_DONATE_INFO_SCREEN_CLICKED = new ButtonEvents();
    public static final ButtonEvents DONATE_INFO_SYSTEM_BACK = new ButtonEvents();
    public static final ButtonEvents DONATE_INFO_SCREEN_VIEWED = new ButtonEvents();
    public static final ButtonEvents DONATE_CONFIRMATION_PAGE_SYSTEM_BACK = new ButtonEvents();
    public static final ButtonEvents DONATE_CONFIRMATION_PAGE_VIEWED = new ButtonEvents();
    public static final ButtonEvents CLOSED_DONATE_CONFIRMATION_PAGE_CLICKED = new ButtonEvents();
    public static final ButtonEvents CHOOSE_DONATE_AMOUNT_SCREEN_VIEWED = new ButtonEvents();
    public static final ButtonEvents CLOSE_CHOOSE_DONATE_AMOUNT_SCREEN_CLICKED = new ButtonEvents();
    public static final ButtonEvents CHOOSE_DONATE_AMOUNT_SCREEN_SYSTEM_BACK = new ButtonEvents();
    public static final ButtonEvents DONATE_SCREEN_VIEWED = new ButtonEvents();
    public static final ButtonEvents CLOSE_DONATE_SCREEN_CLICKED = new ButtonEvents();
    public static final ButtonEvents DONATE_INFO_CLICKED = new ButtonEvents();
    public static final ButtonEvents DONATE_SCREEN_SYSTEM_BACK = new ButtonEvents();
    public static final ButtonEvents DONATE_ANOTHER_AMOUNT_CLICKED = new ButtonEvents();
    public static final ButtonEvents CONFIRM_YOUR_DONATION_SCREEN_VIEWED = new ButtonEvents();
    public static final ButtonEvents CLOSE_CONFIRM_YOUR_DONATION_SCREEN_CLICKED = new ButtonEvents();
    public static final ButtonEvents CONFIRM_YOUR_DONATION_SCREEN_SYSTEM_BACK = new ButtonEvents();
    public static final ButtonEvents DISCOVER_COOP_LIVE_FIND_TICKETS_CLICKED = new ButtonEvents();
    /**
     * A single NOT_TRACKED constant, a separate object from every other field in this class.
     */
    public static final ButtonEvents NOT_TRACKED = new ButtonEvents();
}
