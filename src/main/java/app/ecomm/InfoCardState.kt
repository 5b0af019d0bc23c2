package app.ecomm

/**
 * What the info card shows: a postcode with services available, or nothing found yet.
 */
sealed class InfoCardState

/** No available postcode to show. */
object InfoCardStateLoading : InfoCardState()
