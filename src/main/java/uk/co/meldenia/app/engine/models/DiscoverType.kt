/*
 * Each constant carries a raw string, e.g. NAVIGATION holds "navigationCard".
 */
package uk.co.meldenia.app.engine.models

enum class DiscoverType(val raw: String) {
    NAVIGATION("navigationCard"),
    CARD("card")
}
