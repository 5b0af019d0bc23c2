/*
 * Holds a CardRowBinding and implements ClickableItem; behaviour comes from BraveZoViewHolder.
 */
package app.bravezo

import app.ui.bindings.CardRowBinding

class ListViewHolder(listener: BraveZoListener, val binding: CardRowBinding) :
    BraveZoViewHolder(listener, binding), ClickableItem
