/*
 * Fixed set of event constants of one c_2 subclass, each created with its own new, so every field
 * is a distinct object and callers choose an event by field. No equals, hashCode or toString is
 * declared here, so comparison beyond identity rests on c_2. Constants cover offer links, account
 * deletion confirmation, detail and preference links, the cause list, info and filters,
 * notification choices and the live events screens and web view.
 */
package app.events;

public final class TabEvents extends com.bumptech.glide.c_2 {
    public static final TabEvents SEE_YOUR_OFFERS_BUTTON_CLICKED = new TabEvents();
    public static final TabEvents CHOOSE_OFFERS_LINK_NONE_SELECTED_CLICKED = new TabEvents();
    /**
     * The delete, yes and no constants are three separate objects, one per step of the
     * confirmation.
     */
    public static final TabEvents DELETE_ACCOUNT_INFO_DELETE_CLICKED = new TabEvents();
    public static final TabEvents DELETE_ACCOUNT_INFO_CONFIRMATION_YES_CLICKED = new TabEvents();
    public static final TabEvents DELETE_ACCOUNT_INFO_CONFIRMATION_NO_CLICKED = new TabEvents();
    public static final TabEvents CHANGE_YOUR_DETAILS_LINK_CLICKED = new TabEvents();
    public static final TabEvents CHANGE_YOUR_PREFERENCES_CLICKED = new TabEvents();
    /**
     * Static fields initialize in textual order, but none refers to another, so the groups can be
     * reordered freely.
     */
    public static final TabEvents CLOSE_CAUSE_LIST_CLICKED = new TabEvents();
    public static final TabEvents CAUSE_LIST_SYSTEM_BACK = new TabEvents();
    public static final TabEvents CAUSE_SELECTION_ERROR = new TabEvents();
    public static final TabEvents CAUSE_INFO_CLICKED = new TabEvents();
    public static final TabEvents CAUSE_INFO_SYSTEM_BACK = new TabEvents();
    public static final TabEvents CLOSE_CAUSE_INFO_CLICKED = new TabEvents();
    public static final TabEvents CAUSE_INFO_SCREEN_VIEWED = new TabEvents();
    public static final TabEvents FILTER_CAUSES_RESET_CLICKED = new TabEvents();
    public static final TabEvents FILTER_CAUSES_SEE_ALL_CAUSES_CLICKED = new TabEvents();
    public static final TabEvents FILTER_CAUSES_SYSTEM_BACK = new TabEvents();
    public static final TabEvents FILTER_CAUSES_SCREEN_VIEWED = new TabEvents();
    public static final TabEvents CUSTOMISE_NOTIFICATIONS_CLICKED = new TabEvents();
    public static final TabEvents CONFIRM_NOTIFICATIONS_CLICKED = new TabEvents();
    /**
     * The live events constants split into screen, notification, link, retry, redirection
     * confirmation and web-view close confirmation events, with yes and no as separate objects.
     */
    public static final TabEvents COOP_LIVE_EVENTS_SCREEN_VIEWED = new TabEvents();
    public static final TabEvents COOP_LIVE_EVENTS_GET_NOTIFICATIONS_CLICKED = new TabEvents();
    public static final TabEvents COOP_LIVE_EVENTS_TERMS_AND_CONDITIONS_CLICKED = new TabEvents();
    public static final TabEvents COOP_LIVE_EVENTS_ABOUT_FIND_OUT_MORE_CLICKED = new TabEvents();
    public static final TabEvents COOP_LIVE_EVENTS_ERROR_TRY_AGAIN_CLICKED = new TabEvents();
    public static final TabEvents COOP_LIVE_EVENTS_TICKETMASTER_REDIRECTION_YES_CLICKED = new TabEvents();
    public static final TabEvents COOP_LIVE_EVENTS_TICKETMASTER_REDIRECTION_NO_CLICKED = new TabEvents();
    public static final TabEvents COOP_LIVE_EVENT_WEB_VIEW_CLOSE_CLICKED = new TabEvents();
    public static final TabEvents COOP_LIVE_EVENT_WEB_VIEW_CONFIRM_CLOSE_YES_CLICKED = new TabEvents();
    public static final TabEvents COOP_LIVE_EVENT_WEB_VIEW_CONFIRM_CLOSE_NO_CLICKED = new TabEvents();
}
