/*
 * Builds the Moshi polymorphic factory that selects a ContentItem subtype from each object's
 * "type" field. Every StyledContentItemType label except LINK maps to StyledContentItem, LINK maps
 * to Link, three fixed labels map to the lists and Totaliser, and any other label yields Unknown.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

object ContentItemAdapterFactory {
    fun create(): PolymorphicJsonAdapterFactory<ContentItem> {
        // Each withSubtype returns a new factory, so the result must be reassigned.
        var adapterFactory = PolymorphicJsonAdapterFactory
            .of(ContentItem::class.java, "type")
        // LINK is skipped so its label is registered once, to Link; Moshi rejects duplicate
        // labels.
        for (type in StyledContentItemType.values().filter { it != StyledContentItemType.LINK }) {
            adapterFactory =
                adapterFactory.withSubtype(ContentItem.StyledContentItem::class.java, type.raw)
        }
        return adapterFactory.withSubtype(ContentItem.Link::class.java, StyledContentItemType.LINK.raw)
            .withSubtype(ContentItem.BulletList::class.java, "bulleted-list")
            .withSubtype(ContentItem.NumberedList::class.java, "numbered-list")
            .withSubtype(ContentItem.Totaliser::class.java, "totaliser")
            .withDefaultValue(ContentItem.Unknown)
    }
}
