package app.bravezo

import app.ui.bindings.LabelContainerBinding

/**
 * Holds a LabelContainerBinding; behaviour comes from BraveZoViewHolder.
 */
class HeaderViewHolder(listener: BraveZoListener, val binding: LabelContainerBinding) :
    BraveZoViewHolder(listener, binding)
