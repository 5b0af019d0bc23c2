/*
 * Item state that wraps a list of content items, imported under the StyleContentItem alias.
 */
package app.causes

import uk.co.meldenia.app.engine.models.content.ContentItem as StyleContentItem

data class StyleContentItemTypes(val styleContentItems: List<StyleContentItem>) : ItemState()
