/*
 * Four fixed sections; their declaration order sets each constant's ordinal.
 */
package uk.co.meldenia.app.engine.models

enum class SettingSection {
    One,
    Two,
    Three,
    About
}
