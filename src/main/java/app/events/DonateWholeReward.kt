package app.events


import com.bumptech.glide.c_2

/**
 * Donate the whole reward was chosen.
 */
object DonateWholeReward : c_2()
