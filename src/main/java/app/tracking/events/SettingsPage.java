/*
 * Settings-related page-name constants, each a SettingsPage whose display string is passed to the
 * m_2 superclass. No equality methods are declared here, and the public constructor allows names
 * beyond the seven listed.
 */
package app.tracking.events;

import com.prilero.composesensors.m_2;

public final class SettingsPage extends m_2 {
    public static final SettingsPage NOTIFICATION_PREFERENCES = new SettingsPage("Notification Preferences");
    public static final SettingsPage OFFERS_PAGE = new SettingsPage("Offers Page");
    public static final SettingsPage PROMOTION = new SettingsPage("Promotion");
    public static final SettingsPage SETTINGS = new SettingsPage("Settings");
    public static final SettingsPage TOTALISER_INFO_SCREEN = new SettingsPage("Totaliser Info Screen");
    public static final SettingsPage WALLET = new SettingsPage("Wallet");
    public static final SettingsPage WHATS_INCLUDED = new SettingsPage("What's Included");

    public SettingsPage(String str) {
        super(str);
    }
}
