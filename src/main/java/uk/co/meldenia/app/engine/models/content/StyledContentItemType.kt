package uk.co.meldenia.app.engine.models.content

enum class StyledContentItemType(val raw: String) {
    PARAGRAPH("paragraph"),
    HEADING("heading"),
    SUBHEADING("subheading"),
    /**
     * The raw strings are the wire values matched by from(); renaming one changes which input maps
     * to it.
     */
    LINK("link");

    companion object {

        /**
         * Convert a raw style value into the typed enum.
         * Unknown values fall back to PARAGRAPH.
         */
        fun from(raw: String): StyledContentItemType =
            values().firstOrNull { it.raw == raw } ?: PARAGRAPH
    }
}
