package app.events


import com.bumptech.glide.c_2

/**
 * Adding the card to Google Pay failed.
 */
object AddToGooglePayError : c_2()
