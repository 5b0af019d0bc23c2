/*
 * Event constants of one c_2 subclass, mostly each built with its own new so every such field is a
 * separate object. Some fields are aliases that hold an object already declared above, so tracking
 * under either name sends the very same object and == between the two is true. The class declares
 * no state or equality of its own. The constants cover offer tabs, the about screen, cause details
 * and filters, donate links, notification confirmation, app shortcuts and the donate controls.
 */
package app.events;

public final class ProfileEvents extends com.bumptech.glide.c_2 {
    /**
     * Also reachable as bubbleDismissed at the end of the class; both names hold this one object.
     */
    public static final ProfileEvents IN_APP_NOTIFICATION_DISMISSED = new ProfileEvents();
    public static final ProfileEvents BASIC_ACCOUNT_UPGRADE_SUCCESS = new ProfileEvents();
    public static final ProfileEvents NEWEST_OFFERS_TAB_CLICKED = new ProfileEvents();
    public static final ProfileEvents NEWEST_OFFERS_TAB_SWIPED = new ProfileEvents();
    public static final ProfileEvents NEWEST_OFFERS_TAB_SCREEN_VIEWED = new ProfileEvents();
    public static final ProfileEvents NEWEST_OFFERS_TAB_TRY_AGAIN_LOAD_OFFERS = new ProfileEvents();
    public static final ProfileEvents ON_YOUR_CARD_TAB_CLICKED = new ProfileEvents();
    public static final ProfileEvents ON_YOUR_CARD_TAB_SWIPED = new ProfileEvents();
    public static final ProfileEvents ON_YOUR_CARD_TAB_VIEWED = new ProfileEvents();
    public static final ProfileEvents ON_YOUR_CARD_TAB_TRY_AGAIN_LOAD_OFFERS = new ProfileEvents();
    public static final ProfileEvents ABOUT_CLICKED = new ProfileEvents();
    public static final ProfileEvents ABOUT_SCREEN_VIEWED = new ProfileEvents();
    public static final ProfileEvents ACKNOWLEDGEMENTS_CLICKED = new ProfileEvents();
    public static final ProfileEvents ABOUT_SYSTEM_BACK = new ProfileEvents();
    public static final ProfileEvents ABOUT_CLOSED = new ProfileEvents();
    public static final ProfileEvents CLOSE_CAUSE_DETAILS_CLICKED = new ProfileEvents();
    public static final ProfileEvents CAUSE_DETAILS_SYSTEM_BACK = new ProfileEvents();
    public static final ProfileEvents GO_TO_COOPERATE_CLICKED = new ProfileEvents();
    public static final ProfileEvents GO_TO_VOLUNTEERING_CLICKED = new ProfileEvents();
    public static final ProfileEvents CAUSE_DETAILS_WEBSITE_LINK_CLICKED = new ProfileEvents();
    public static final ProfileEvents CAUSE_LIST_FILTER_CLICKED = new ProfileEvents();
    public static final ProfileEvents FILTER_CAUSES_SEE_FILTERED_CAUSES_CLICKED = new ProfileEvents();
    public static final ProfileEvents CLOSE_FILTER_CAUSES_CLICKED = new ProfileEvents();
    public static final ProfileEvents DONATE_CARD_CLICKED = new ProfileEvents();
    public static final ProfileEvents SCHEME_LINK_CLICKED = new ProfileEvents();
    public static final ProfileEvents CHARITY_LINK_CLICKED = new ProfileEvents();
    public static final ProfileEvents CONFIRM_NOTIFICATIONS_CLICKED = new ProfileEvents();
    public static final ProfileEvents CONFIRM_NOTIFICATIONS_SECONDARY_CLICKED = new ProfileEvents();
    /**
     * Four separate objects, declared out of numeric order; the shortcut aliases below point at
     * them.
     */
    public static final ProfileEvents NOT_TRACKED_FIRST = new ProfileEvents();
    public static final ProfileEvents NOT_TRACKED_FOURTH = new ProfileEvents();
    public static final ProfileEvents NOT_TRACKED_THIRD = new ProfileEvents();
    public static final ProfileEvents NOT_TRACKED_SECOND = new ProfileEvents();
    // The four app shortcuts' events are the untracked ones above, in MainActivity's names.
    public static final ProfileEvents FIRST_SHORTCUT_USED = NOT_TRACKED_FIRST;
    /**
     * Static initializers run in textual order, so these aliases must stay below the NOT_TRACKED
     * fields; moved above, they would be an illegal forward reference, and qualifying the name to
     * get round that would copy null.
     */
    public static final ProfileEvents SECOND_SHORTCUT_USED = NOT_TRACKED_SECOND;
    public static final ProfileEvents THIRD_SHORTCUT_USED = NOT_TRACKED_THIRD;
    public static final ProfileEvents FOURTH_SHORTCUT_USED = NOT_TRACKED_FOURTH;
    // The donate switches and buttons, under the names their callers use.
    public static final ProfileEvents toggledOn = new ProfileEvents();
    /**
     * Unlike the aliases, these six are fresh objects, so each is distinct from every other field,
     * including the on/off pairs.
     */
    public static final ProfileEvents toggledOff = new ProfileEvents();
    public static final ProfileEvents checkedOn = new ProfileEvents();
    public static final ProfileEvents checkedOff = new ProfileEvents();
    public static final ProfileEvents donateClicked = new ProfileEvents();
    public static final ProfileEvents shareClicked = new ProfileEvents();
    // The bubble notifications' dismiss, under the name their callers use.
    public static final ProfileEvents bubbleDismissed = IN_APP_NOTIFICATION_DISMISSED;
}
