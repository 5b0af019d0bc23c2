package app.events


import com.bumptech.glide.c_2

/**
 * Donate part of the reward was chosen.
 */
data class DonatePartialAmount(val amount: String) : c_2()
