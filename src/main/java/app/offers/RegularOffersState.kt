package app.offers

/**
 * The regular offers list as the offers screens see it: loading (with any cached list) or loaded.
 */
sealed class RegularOffersState
