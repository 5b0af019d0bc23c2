/*
 * Lists the possible setting entries as a closed set: each fixed entry is a singleton object, so a
 * when over SettingItem can be exhaustive. AdditionalRemoteConfigOption is the only variant
 * holding data, and it compares equal by its text and uri.
 */
package uk.co.meldenia.app.engine.models

sealed class SettingItem {
    object ChangeYourPreferences: SettingItem()
    object ChangeYourDetails: SettingItem()
    object NotificationPreferences: SettingItem()
    object DevSettings: SettingItem()

    object HowOffersWorks: SettingItem()
    object HelpWithOffers: SettingItem()
    object HelpWithOnlineOrder: SettingItem()
    object HelpWithCoopLive: SettingItem()

    object Feedback: SettingItem()
    object Acknowledgements: SettingItem()
    object PrivacyPolicy: SettingItem()
    object TermsAndConditions: SettingItem()
    object About: SettingItem()

    object SignOut: SettingItem()
    object DeleteMyAccount: SettingItem()

    data class AdditionalRemoteConfigOption(val text: String, val uri: String): SettingItem()
}
