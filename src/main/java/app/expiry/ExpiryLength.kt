/*
 * The two expiry lengths that OfferExpiry pairs with its label.
 */
package app.expiry

/**
 * How soon an offer or stamp runs out: SHORT when less than three days are left, else LONG.
 */
enum class ExpiryLength {
    SHORT,
    LONG,
}
