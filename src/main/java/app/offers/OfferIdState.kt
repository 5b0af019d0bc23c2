/*
 * The base of the per-offer selection states. Every state carries the offer id, so states can be
 * matched to offers.
 */
package app.offers

/**
 * The outcome of selecting an offer, known by its id: loading, success or failure.
 */
sealed class OfferIdState {
    abstract val id: String
}
