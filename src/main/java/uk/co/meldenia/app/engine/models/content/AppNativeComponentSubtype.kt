/*
 * Names the subtypes of an app-native component, each with its raw JSON string.
 */
package uk.co.meldenia.app.engine.models.content

enum class AppNativeComponentSubtype(val raw: String) {
    /**
     * The subtype adapter in BraveZoAdapterFactory falls back to this constant when no raw value
     * matches.
     */
    UNKNOWN("")
}
