/*
 * An event whose only data is its Origin, compared by value because it is a data class.
 */
package app.events


import com.bumptech.glide.c_2

/**
 * The shop (ecommerce) was launched from an origin, named for analytics.
 */
data class SettingsEvents(val origin: Origin) : c_2() {
    interface Origin {
        val analyticsName: String
    }
}
