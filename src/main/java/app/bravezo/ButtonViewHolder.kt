package app.bravezo

import app.ui.bindings.CardItemBinding

/**
 * Holds a CardItemBinding; behaviour comes from BraveZoViewHolder.
 */
class ButtonViewHolder(listener: BraveZoListener, val binding: CardItemBinding) :
    BraveZoViewHolder(listener, binding)
