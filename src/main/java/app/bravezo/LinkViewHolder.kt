package app.bravezo

import app.ui.bindings.ImageOnlyBinding

/**
 * Holds an ImageOnlyBinding; behaviour comes from BraveZoViewHolder.
 */
class LinkViewHolder(listener: BraveZoListener, val binding: ImageOnlyBinding) :
    BraveZoViewHolder(listener, binding)
