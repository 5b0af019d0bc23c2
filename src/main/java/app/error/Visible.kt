/*
 * ErrorBannerState case that carries the one Persistent error to display.
 */
package app.error

data class Visible(val error: Persistent) : ErrorBannerState()
