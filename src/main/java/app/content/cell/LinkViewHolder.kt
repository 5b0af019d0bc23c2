/*
 * Fills a link row the same way as the text rows: item text into recyclerview, the prefix into
 * toolbar, and the indent as the width of indentSpace. It also makes header report clicks on the
 * cell to the adapter's listener.
 */
package app.content.cell

import app.animation.setWidth
import app.animation.visibilityFor
import app.ui.bindings.ScreenWithBannerBinding
import uk.co.meldenia.app.R

class LinkViewHolder(private val binding: ScreenWithBannerBinding) :
    CellViewHolder(binding) {

    override fun bind(itemCell: FlatContentItemCell, itemClickListener: ItemClickListener?) {
        binding.recyclerview.text = itemCell.item.text
        with(itemCell.prefixType) {
            binding.toolbar.visibility = visibilityFor(this !is NoPrefix)
            // Bullet and Numbered map to string resources, NoPrefix maps to empty text, and any
            // other prefix type throws.
            binding.toolbar.text = when {
                this == Bullet -> itemView.resources.getString(R.string.bullet)
                this is Numbered -> itemView.resources.getString(R.string.numbered, number)
                this == NoPrefix -> ""
                else -> throw NoWhenBranchMatchedException()
            }
            binding.indentSpace.setWidth(itemView.resources.getDimension(R.dimen.content_indent) * itemCell.indent)

            // The listener is set again on each bind so the lambda captures the current cell,
            // which means a recycled holder reports the cell it now shows; with a null listener
            // the click does nothing.
            binding.header.setOnClickListener { itemClickListener?.invoke(itemCell) }
        }
    }
}
