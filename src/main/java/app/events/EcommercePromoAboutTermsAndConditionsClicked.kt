package app.events

import com.bumptech.glide.c_2

/**
 * Fired when the user clicks the terms and conditions button on the promo offer about page.
 */
data class EcommercePromoAboutTermsAndConditionsClicked(val offerId: String) : c_2()
