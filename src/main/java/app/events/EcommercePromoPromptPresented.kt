package app.events

import com.bumptech.glide.c_2

/**
 * Fired when the promo prompt is presented.
 */
data class EcommercePromoPromptPresented(val offerId: String) : c_2()
