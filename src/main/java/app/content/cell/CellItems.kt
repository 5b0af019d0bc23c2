/*
 * Turns nested content items into a flat list of cells for a list adapter, and routes cell clicks
 * to link handling. flatten recurses into bullet and numbered lists, adding one indent per level.
 * Example: [text, NumberedList[a, b]] gives text at indent 0, then a and b at indent 1 numbered 1
 * and 2.
 */
package app.content.cell

import app.ui.helpers.PrefixType
import uk.co.meldenia.app.engine.models.content.ContentItem
import uk.co.meldenia.app.engine.models.content.StyledContentItemType

object NoPrefix : PrefixType

object Bullet : PrefixType

/**
 * Numbers count from 1, because flatten passes the item's zero-based index plus one.
 */
data class Numbered(val number: Int) : PrefixType

/** Told of a click on a cell (LinkViewHolder's click area). */
fun interface ItemClickListener {
    operator fun invoke(cell: FlatContentItemCell)
}

/** The view type of the cells of this style. */
fun StyledContentItemType.key(): Int = ordinal

/**
 * Content items as cells: the items of a bullet or numbered list one indent further in, each with its
 * bullet or number; items of no text (a totaliser, an unknown item) give no cell.
 */
fun List<Any?>.flatten(indent: Int = 0, prefix: (Int) -> PrefixType = { NoPrefix }): List<FlatContentItemCell> =
    flatMapIndexed { index, item ->
        when (item) {
            is ContentItem.StandardContentItem -> listOf(FlatContentItemCell(indent, prefix(index), item))
            is ContentItem.BulletList -> item.items.flatten(indent + 1) { Bullet }
            is ContentItem.NumberedList -> item.items.flatten(indent + 1) { Numbered(it + 1) }
            else -> emptyList()
        }
    }

/** A screen that opens the links of its content cells. */
interface CellClickListener : ItemClickListener {
    fun onLinkClicked(link: String)

    /**
     * A click on a cell whose item is not a Link does nothing; for a Link, only its url is passed
     * on.
     */
    override fun invoke(cell: FlatContentItemCell) {
        (cell.item as? ContentItem.Link)?.let { onLinkClicked(it.url) }
    }
}
