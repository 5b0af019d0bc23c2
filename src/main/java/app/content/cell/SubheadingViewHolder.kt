/*
 * Fills a subheading row from a cell. The item text goes into addresses, the prefix into
 * dateFactory, and the indent becomes the width of indentSpace. Each bind overwrites all of them,
 * so a reused holder carries nothing over.
 */
package app.content.cell

import app.animation.setWidth
import app.animation.visibilityFor
import app.ui.bindings.MultiStateBinding
import uk.co.meldenia.app.R

class SubheadingViewHolder(private val binding: MultiStateBinding) :
    CellViewHolder(binding) {

    override fun bind(itemCell: FlatContentItemCell, itemClickListener: ItemClickListener?) {
        binding.addresses.text = itemCell.item.text
        with(itemCell.prefixType) {
            binding.dateFactory.visibility = visibilityFor(this !is NoPrefix)
            // Only Bullet, Numbered and NoPrefix are handled; any other prefix type throws
            // NoWhenBranchMatchedException.
            binding.dateFactory.text = when {
                this == Bullet -> itemView.resources.getString(R.string.bullet)
                this is Numbered -> itemView.resources.getString(R.string.numbered, number)
                this == NoPrefix -> ""
                else -> throw NoWhenBranchMatchedException()
            }
            // indent 1 with a 16 px dimension gives a width of 16.
            binding.indentSpace.setWidth(itemView.resources.getDimension(R.dimen.content_indent) * itemCell.indent)
        }
    }
}
