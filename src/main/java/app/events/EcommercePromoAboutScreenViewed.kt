package app.events

import com.bumptech.glide.c_2

/**
 * Fired when the eCommerce > promo offers about page is viewed.
 */
data class EcommercePromoAboutScreenViewed(val offerId: String) : c_2()
