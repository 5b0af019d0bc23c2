package app.tracking.events

/**
 * An event that a [RequestHandler] is handed with its params.
 */
interface TrackingEvent
