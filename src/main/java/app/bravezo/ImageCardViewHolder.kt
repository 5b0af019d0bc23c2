package app.bravezo

import app.ui.bindings.IconTextBinding

/**
 * Holds an IconTextBinding; behaviour comes from BraveZoViewHolder.
 */
class ImageCardViewHolder(listener: BraveZoListener, val binding: IconTextBinding) :
    BraveZoViewHolder(listener, binding)
