package app.bravezo

import app.ui.bindings.TwoTextBinding

/**
 * Holds a TwoTextBinding for BraveZoAdapter.
 */
class PrimaryButtonViewHolder(listener: BraveZoListener, val binding: TwoTextBinding) :
    BraveZoViewHolder(listener, binding)
