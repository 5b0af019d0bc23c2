package app.events


import com.bumptech.glide.c_2

/**
 * The donation was confirmed.
 */
data class DonateYes(val amount: String) : c_2()
