package app.bravezo

import app.ui.bindings.FrameContainerBinding

/**
 * Holds a FrameContainerBinding; behaviour comes from BraveZoViewHolder.
 */
class TextViewHolder(listener: BraveZoListener, val binding: FrameContainerBinding) :
    BraveZoViewHolder(listener, binding)
