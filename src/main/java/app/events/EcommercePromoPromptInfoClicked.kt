package app.events

import com.bumptech.glide.c_2

/**
 * Fired when an info icon on an offer is clicked on the promo prompt.
 */
data class EcommercePromoPromptInfoClicked(val offerId: String) : c_2()
