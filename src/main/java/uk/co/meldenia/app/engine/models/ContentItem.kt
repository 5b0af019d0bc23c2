/*
 * Models the kinds of content item: styled text, links, totalisers, bulleted and numbered lists,
 * and an Unknown fallback. StandardContentItem groups the two kinds that carry text and a
 * StyledContentItemType. The two list kinds hold further ContentItems, so lists can nest.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass

sealed class ContentItem {
    interface StandardContentItem {
        val text: String
        val type: StyledContentItemType
    }

    @JsonClass(generateAdapter = true)
    data class StyledContentItem(override val text: String, override val type: StyledContentItemType) : StandardContentItem,
        ContentItem()

    @JsonClass(generateAdapter = true)
    data class Link(override val text: String,
                    override val type: StyledContentItemType,
                    val description: String,
                    val url: String
    ) : StandardContentItem, ContentItem()

    @JsonClass(generateAdapter = true)
    data class Totaliser(val amount: Double, val text: String) : ContentItem()

    @JsonClass(generateAdapter = true)
    data class BulletList(val items: List<ContentItem>) : ContentItem()

    @JsonClass(generateAdapter = true)
    data class NumberedList(val items: List<ContentItem>) : ContentItem()

    /**
     * Has no fields; ContentItemAdapterFactory returns it as the default for any unrecognised type
     * label.
     */
    object Unknown : ContentItem()
}
