package app.events


import com.bumptech.glide.c_2

/**
 * The services available sheet was dismissed.
 */
object EcommerceServicesAvailableModalDismissed : c_2()
