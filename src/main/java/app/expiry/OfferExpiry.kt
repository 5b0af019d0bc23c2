package app.expiry

/**
 * The expiry an offer or stamp shows: how long it has left and the label that says so.
 */
data class OfferExpiry(
    val expiryLength: ExpiryLength,
    val label: String,
)
