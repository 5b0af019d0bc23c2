/*
 * Holds three required strings for a cause's original, cropped and resized images.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CauseImages(
    public val original: String,
    public val cropped: String,
    public val resized: String,
)
