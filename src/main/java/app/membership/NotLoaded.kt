package app.membership

/**
 * Represents a card number that is not loaded
 */
object NotLoaded : com.bumptech.glide.c_2()
