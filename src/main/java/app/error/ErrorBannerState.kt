package app.error

/**
 * What the error banner shows: [Visible] holds the error on screen.
 */
abstract class ErrorBannerState
