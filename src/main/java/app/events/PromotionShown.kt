package app.events

import uk.co.meldenia.app.engine.models.Offer
import com.bumptech.glide.c_2

/**
 * The promo offer was shown.
 */
data class PromotionShown(val offer: Offer) : c_2()
