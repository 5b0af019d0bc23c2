package app.offers

/**
 * The regular offers together with the count of those selected: loading (with any cached list)
 * or loaded.
 */
sealed class RegularOffersResult
