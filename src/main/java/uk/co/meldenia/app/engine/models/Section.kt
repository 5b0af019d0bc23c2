package uk.co.meldenia.app.engine.models

/**
 * Groups setting items into one section.
 */
data class Section(val settingItems: List<SettingItem>)
