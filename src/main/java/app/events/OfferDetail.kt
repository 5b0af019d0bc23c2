package app.events

import uk.co.meldenia.app.engine.models.Offer
import com.bumptech.glide.c_2

/**
 * A selected offer opened from what's included.
 */
data class OfferDetail(val offer: Offer) : c_2()
