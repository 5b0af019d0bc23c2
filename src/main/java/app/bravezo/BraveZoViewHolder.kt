package app.bravezo

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A row of a configurable page: it keeps the page's listener, which its click listeners call.
 */
abstract class BraveZoViewHolder(val listener: BraveZoListener, binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root)
