package app.events

import com.bumptech.glide.c_2

/**
 * Fired when the user taps the what's included button on an offer
 */
data class WalletWhatsIncludedClicked(val offerTitleAndSubtitle: String) : c_2()
