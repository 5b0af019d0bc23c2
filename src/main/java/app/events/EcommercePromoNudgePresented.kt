package app.events

import com.bumptech.glide.c_2

/**
 * Fired when the eCommerce promo offers nudge is presented.
 */
data class EcommercePromoNudgePresented(val offerId: String) : c_2()
