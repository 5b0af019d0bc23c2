package app.offers

/** The event that RegularOffersCollector sends on the selections counter's events: selections are left to make. */
object IncompleteSelection
