/*
 * A plain copy of a filter category without its links, built field by field from the parsed
 * response.
 */
package uk.co.meldenia.app.engine.models

data class CauseFilterCategory(
    val id: String,
    val name: String,
    val description: String,
    val summary : String
) {
    companion object {
        fun fromCauseFilterCategoryResponse(
            raw: CauseFilterCategoryResponse
        ): CauseFilterCategory {
            return CauseFilterCategory(raw.id, raw.name, raw.description, raw.summary)
        }
    }
}
