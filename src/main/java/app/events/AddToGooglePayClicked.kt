package app.events


import com.bumptech.glide.c_2

/**
 * Add to Google Pay was clicked.
 */
object AddToGooglePayClicked : c_2()
