/*
 * trackOfferBack maps SYSTEM_BACK here from BackSource.SYSTEM_BACK, and every other source to
 * BACK_BUTTON.
 */
package app.analytics

/**
 * How the user left a screen, for its analytics event: the screen's own back button or the
 * system back.
 */
enum class ContentType {
    BACK_BUTTON,
    SYSTEM_BACK,
}
