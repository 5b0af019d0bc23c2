/*
 * Lists the button styles, each mapped to its raw JSON string.
 */
package uk.co.meldenia.app.engine.models.content

enum class BraveZoButtonType(val raw: String) {
    PRIMARY("primaryButton"),
    SECONDARY("secondaryButton"),
    COOP_LIVE_BUTTON("coopLiveButton"),
}
