package app.events

import com.bumptech.glide.c_2

/**
 * Fired when the wallet offers are loaded, with the offers given as a single string.
 */
data class WalletOffersLoaded(val offers: String) : c_2()
