/*
 * trackOfferBack reports SYSTEM_BACK as one event type and the other three sources as another.
 */
package analytics

/**
 * The control that took the member back from a screen: the top bar's navigation button, the back
 * buttons above and below the content, or the system back.
 */
enum class BackSource {
    TOP_BAR,
    BACK_HEADER,
    BACK_FOOTER,
    SYSTEM_BACK,
}
