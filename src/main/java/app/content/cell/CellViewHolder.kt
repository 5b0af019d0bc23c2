/*
 * Base class for the content row holders: it makes the binding's root the itemView, and each
 * subclass fills its views from a cell in bind.
 */
package app.content.cell

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class CellViewHolder(itemBinding: ViewBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    abstract fun bind(itemCell: FlatContentItemCell, itemClickListener: ItemClickListener?)
}
