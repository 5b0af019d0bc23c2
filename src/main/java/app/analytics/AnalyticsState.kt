package app.analytics

/**
 * The analytics state that the Koin modules hand to repositories and view models.
 */
interface AnalyticsState
