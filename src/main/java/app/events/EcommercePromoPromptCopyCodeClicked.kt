package app.events

import com.bumptech.glide.c_2

/**
 * Fired when the promo code copy button is clicked on the promo prompt.
 */
data class EcommercePromoPromptCopyCodeClicked(val offerId: String) : c_2()
