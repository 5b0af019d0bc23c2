package app.events

import com.bumptech.glide.c_2

/**
 * Fired when the eCommerce promo offers nudge is clicked.
 */
data class EcommercePromoNudgeClicked(val offerId: String) : c_2()
