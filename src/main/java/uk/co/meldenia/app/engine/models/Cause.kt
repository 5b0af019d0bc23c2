/*
 * Describes a cause read from JSON, mapping the "selected" key to isSelected.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cause(
        val id: Int,
        val name: String,
        val images: CauseImages?,
        val category: CauseCategory,
        val total: Double,
        val about: String,
        val projectAbout: String,
        val projectSummary: String,
        @param:Json(name = "selected") val isSelected: Boolean
) {
    /**
     * Uses the category image when images or its original is null.
     */
    val heroImage: String
        get() = images?.original ?: category.image

    /**
     * A total of 1250 gives 12.5.
     */
    val totalPounds: Double
        get() = total / 100.0

    companion object {

    }
}
