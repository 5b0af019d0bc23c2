/*
 * Builds a Moshi polymorphic adapter factory for ContentItem, keyed on the JSON "type" field.
 * Every StyledContentItemType except LINK maps to StyledContentItem, LINK maps to Link, and three
 * fixed labels map to the list and totaliser kinds.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

object ContentItemAdapterFactory {
    fun create(): PolymorphicJsonAdapterFactory<ContentItem> =
        PolymorphicJsonAdapterFactory
            .of(ContentItem::class.java, "type")
            .let {
                // The fold registers one label per enum entry. LINK is filtered out because its
                // label is registered below for Link, and withSubtype throws if a label is
                // registered twice.
                StyledContentItemType
                    .entries
                    .filterNot { type -> type == StyledContentItemType.LINK }
                    .fold(it) { adapterFactory, type ->
                        adapterFactory.withSubtype(
                            ContentItem.StyledContentItem::class.java,
                            type.raw
                        )
                    }
            }
            .withSubtype(ContentItem.Link::class.java, StyledContentItemType.LINK.raw)
            .withSubtype(ContentItem.BulletList::class.java, "bulleted-list")
            .withSubtype(ContentItem.NumberedList::class.java, "numbered-list")
            .withSubtype(ContentItem.Totaliser::class.java, "totaliser")
            .withDefaultValue(ContentItem.Unknown)
}
