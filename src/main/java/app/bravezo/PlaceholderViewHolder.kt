package app.bravezo

import app.ui.bindings.FrameHolderBinding

/**
 * Holds a FrameHolderBinding for BraveZoAdapter.
 */
class PlaceholderViewHolder(listener: BraveZoListener, val binding: FrameHolderBinding) :
    BraveZoViewHolder(listener, binding)
