package app.events

import com.bumptech.glide.c_2
import uk.co.meldenia.app.engine.models.Offer

/**
 * Fired when the user opens offer details from an offer
 */
data class WhatsIncludedScreenViewed(val offer: Offer) : c_2()
