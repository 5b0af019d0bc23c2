/*
 * Data for one row: the item to show, plus its indent level and prefix style.
 */
package app.content.cell

import app.ui.helpers.PrefixType
import uk.co.meldenia.app.engine.models.content.ContentItem

data class FlatContentItemCell(
    val indent: Int,
    val prefixType: PrefixType,
    val item: ContentItem.StandardContentItem
)
