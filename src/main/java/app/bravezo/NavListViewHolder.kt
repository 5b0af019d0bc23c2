/*
 * Holds a NavigationCardsBinding; behaviour comes from BraveZoViewHolder.
 */
package app.bravezo

import app.ui.bindings.NavigationCardsBinding

class NavListViewHolder(listener: BraveZoListener, val binding: NavigationCardsBinding) :
    BraveZoViewHolder(listener, binding)
