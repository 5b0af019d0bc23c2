package app.events

import uk.co.meldenia.app.engine.models.Offer
import com.bumptech.glide.c_2

/**
 * An unselected offer opened from what's included.
 */
data class OfferActionEvents(val offer: Offer) : c_2()
