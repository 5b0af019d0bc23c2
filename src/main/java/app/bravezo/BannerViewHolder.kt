/*
 * Holds a CardListItemBinding; FeaturedCardClickListener reads its inherited listener.
 */
package app.bravezo

import app.ui.bindings.CardListItemBinding

class BannerViewHolder(listener: BraveZoListener, val binding: CardListItemBinding) :
    BraveZoViewHolder(listener, binding)
