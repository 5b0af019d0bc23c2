package app.events


import com.bumptech.glide.c_2

/**
 * Registration finished, by the method the account was made with.
 */
data class RegistrationComplete(val method: Any?) : c_2()
