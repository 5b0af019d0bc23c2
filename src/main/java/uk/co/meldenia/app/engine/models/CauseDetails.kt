/*
 * Holds one cause as Moshi reads it from JSON, with a required category and contributions and an
 * optional set of images and website.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CauseDetails(
    val id: Int,
    val name: String,
    val images: CauseImages?,
    val category: CauseCategory,
    val contributions: CauseContributions,
    val about: String,
    val projectAbout: String,
    val projectSummary: String,
    @Json(name = "selected")
    val isSelected: Boolean,
    val website: String?
) {

    /**
     * Uses the category image only when images is null; an empty original string is returned as it
     * is.
     */
    val heroImage: String
        get() = images?.original ?: category.image

    companion object {
        /**
         * Shared instance with id -1, zero contributions and isSelected false.
         */
        val EMPTY = CauseDetails(
            -1,
            "",
            CauseImages("", "", "'"),
            CauseCategory("", ""),
            CauseContributions(0.0, 0.0),
            "",
            "'",
            "",
            false,
            ""
        )
    }
}
