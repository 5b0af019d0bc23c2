/*
 * Holds cause filter categories plus links, and as a LinkContainer returns the categories as its
 * sub-containers.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass
import uk.co.meldenia.app.engine.models.links.Link
import uk.co.meldenia.app.engine.models.links.LinkContainer

@JsonClass(generateAdapter = true)
public data class CauseFiltersResponse(
    public val categories: List<CauseFilterCategoryResponse>,
    override val links: List<Link>,
) : LinkContainer {
    /**
     * Reads the categories list directly, so it always matches categories.
     */
    override val subLinkContainers: List<CauseFilterCategoryResponse>
        get() = categories

    public companion object
}
