package app.events


import com.bumptech.glide.c_2

/**
 * A donation of the amount was made.
 */
data class DonateAmount(val amount: String) : c_2()
