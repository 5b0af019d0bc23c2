package app.bravezo

import app.ui.bindings.HeaderTextBinding

/**
 * Holds a HeaderTextBinding for BraveZoAdapter.
 */
class SecondaryButtonViewHolder(listener: BraveZoListener, val binding: HeaderTextBinding) :
    BraveZoViewHolder(listener, binding)
