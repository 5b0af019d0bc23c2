package app.membership

/**
 * Represents a loaded card number
 */
data class Loaded(val value: String) : com.bumptech.glide.c_2()
