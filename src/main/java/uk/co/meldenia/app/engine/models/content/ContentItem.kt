/*
 * Defines the content items decoded from JSON as a sealed hierarchy. Each data subtype gets a
 * Moshi-generated adapter, and ContentItemAdapterFactory picks among them by type label.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonClass

sealed class ContentItem {
    /**
     * StyledContentItem and Link both implement this, so callers can read text and type without
     * telling the two apart.
     */
    interface StandardContentItem {
        val text: String
        val type: StyledContentItemType
    }

    @JsonClass(generateAdapter = true)
    data class StyledContentItem(
        override val text: String,
        override val type: StyledContentItemType,
    ) :
        ContentItem(), StandardContentItem

    @JsonClass(generateAdapter = true)
    data class BulletList(val items: List<ContentItem>) : ContentItem()

    @JsonClass(generateAdapter = true)
    data class NumberedList(val items: List<ContentItem>) : ContentItem()

    @JsonClass(generateAdapter = true)
    data class Link(
        override val text: String,
        override val type: StyledContentItemType,
        val description: String,
        val url: String,
    ) : ContentItem(), StandardContentItem

    @JsonClass(generateAdapter = true)
    data class Totaliser(
        val amount: Double,
        val text: String,
    ) : ContentItem()

    /**
     * Has no fields and no generated adapter; this single shared instance stands in for any
     * unrecognised label.
     */
    object Unknown : ContentItem()
}
