package app.events

import uk.co.meldenia.app.engine.models.Offer
import com.bumptech.glide.c_2

/**
 * An offer chosen from the offers list.
 */
data class OfferListSelected(val offer: Offer) : c_2()
