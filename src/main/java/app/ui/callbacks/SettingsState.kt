package app.ui.callbacks

import uk.co.meldenia.app.engine.models.SettingItem

/** The settings screen's state: the extra options that remote config adds to the list. */
data class SettingsState(val items: ArrayList<SettingItem.AdditionalRemoteConfigOption>)
