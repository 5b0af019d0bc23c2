package app.ecomm

/**
 * Where a postcode search sends the user: the web shop, the services available sheet or the
 * services unavailable sheet.
 */
sealed class SearchEvent
