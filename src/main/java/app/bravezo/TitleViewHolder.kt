package app.bravezo

import app.ui.bindings.LabelContainerBinding

/**
 * Holds a LabelContainerBinding for BraveZoAdapter.
 */
class TitleViewHolder(listener: BraveZoListener, val binding: LabelContainerBinding) :
    BraveZoViewHolder(listener, binding)
