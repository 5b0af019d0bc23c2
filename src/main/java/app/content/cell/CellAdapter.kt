/*
 * Shows content items in a RecyclerView, one row per flattened cell, with its own row layout and
 * view holder for each item type. setItems replaces the whole list and redraws every row.
 * getItemViewType turns each cell's item type into an Int key, and onCreateViewHolder maps that
 * key back to the type so it can inflate and bind the matching row. onBindViewHolder then hands
 * the cell and the shared click listener to the holder. Every holder receives the listener, but
 * only LinkViewHolder attaches it to a click.
 */
package app.content.cell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.bindings.MultiStateBinding
import app.ui.bindings.ScreenWithBannerBinding
import uk.co.meldenia.app.engine.models.content.ContentItem
import uk.co.meldenia.app.engine.models.content.StyledContentItemType

/**
 * onItemClick may be null, and it is passed to holders unchanged.
 */
class CellAdapter(
    private val onItemClick: ItemClickListener?
) : RecyclerView.Adapter<CellViewHolder>() {

    /**
     * setItems replaces this as a whole; it starts empty, so getItemCount is 0 until the first
     * call.
     */
    private var items: List<FlatContentItemCell> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // A position outside the list falls back to the paragraph key instead of throwing.
        val itemType = items.getOrNull(position)?.item?.type ?: StyledContentItemType.PARAGRAPH
        return itemType.key()
    }

    override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
        // A position outside the list is skipped, so the holder keeps whatever it showed before.
        items.getOrNull(position)?.let { holder.bind(it, onItemClick) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // This reverses key(). The first enum value whose key equals viewType is taken, so keys
        // must be distinct for each branch to be reachable, and an unknown viewType throws
        // NoSuchElementException.
        return when (StyledContentItemType.values().first { it.key() == viewType }) {
            StyledContentItemType.PARAGRAPH -> {
                val view = inflater.inflate(2131558621, parent, false)
                // Each required child is looked up in the freshly inflated row. A missing one
                // fails here, when the holder is created, and the message names the view's
                // resource, instead of failing later during bind.
                val indentSpace = ViewBindings.findChildViewById<Space>(view, 2131362264)
                    ?: throw missingViewError(view, 2131362264)
                val prefix = ViewBindings.findChildViewById<TextView>(view, 2131362489)
                    ?: throw missingViewError(view, 2131362489)
                val text = ViewBindings.findChildViewById<TextView>(view, 2131362626)
                    ?: throw missingViewError(view, 2131362626)
                ParagraphViewHolder(
                    MultiStateBinding(view as LinearLayout, indentSpace, prefix, text, 1)
                )
            }

            StyledContentItemType.HEADING -> {
                val view = inflater.inflate(2131558619, parent, false)
                val indentSpace = ViewBindings.findChildViewById<Space>(view, 2131362264)
                    ?: throw missingViewError(view, 2131362264)
                val prefix = ViewBindings.findChildViewById<TextView>(view, 2131362489)
                    ?: throw missingViewError(view, 2131362489)
                val text = ViewBindings.findChildViewById<TextView>(view, 2131362626)
                    ?: throw missingViewError(view, 2131362626)
                HeadingViewHolder(
                    MultiStateBinding(view as LinearLayout, indentSpace, prefix, text, 0)
                )
            }

            StyledContentItemType.SUBHEADING -> {
                val view = inflater.inflate(2131558622, parent, false)
                val indentSpace = ViewBindings.findChildViewById<Space>(view, 2131362264)
                    ?: throw missingViewError(view, 2131362264)
                val prefix = ViewBindings.findChildViewById<TextView>(view, 2131362489)
                    ?: throw missingViewError(view, 2131362489)
                val text = ViewBindings.findChildViewById<TextView>(view, 2131362626)
                    ?: throw missingViewError(view, 2131362626)
                SubheadingViewHolder(
                    MultiStateBinding(view as LinearLayout, indentSpace, prefix, text, 2)
                )
            }

            StyledContentItemType.LINK -> {
                val view = inflater.inflate(2131558620, parent, false)
                val indentSpace = ViewBindings.findChildViewById<Space>(view, 2131362264)
                    ?: throw missingViewError(view, 2131362264)
                // Only the link row looks up this extra child, and its binding takes it as a
                // separate argument.
                val clickArea = ViewBindings.findChildViewById<LinearLayout>(view, 2131362299)
                    ?: throw missingViewError(view, 2131362299)
                val prefix = ViewBindings.findChildViewById<TextView>(view, 2131362489)
                    ?: throw missingViewError(view, 2131362489)
                val text = ViewBindings.findChildViewById<TextView>(view, 2131362626)
                    ?: throw missingViewError(view, 2131362626)
                LinkViewHolder(
                    ScreenWithBannerBinding(view as LinearLayout, indentSpace, clickArea, prefix, text, 2)
                )
            }
        }
    }

    // Thrown when an inflated layout lacks one of the views the binding needs.
    private fun missingViewError(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /**
     * Builds the cells by calling flatten() on the given list, then calls notifyDataSetChanged so
     * every row is rebound from the new list.
     */
    fun setItems(items: List<Any?>) {
        this.items = items.flatten()
        notifyDataSetChanged()
    }
}
