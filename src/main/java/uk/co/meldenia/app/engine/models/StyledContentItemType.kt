/*
 * Maps a raw string to its item type, returning PARAGRAPH for any unmatched value.
 */
package uk.co.meldenia.app.engine.models

enum class StyledContentItemType(val raw: String) {
    PARAGRAPH("paragraph"),
    HEADING("heading"),
    SUBHEADING("subheading"),
    LINK("link");

    companion object {
        fun from(raw: String): StyledContentItemType = values().find { raw == it.raw } ?: PARAGRAPH
    }


}
