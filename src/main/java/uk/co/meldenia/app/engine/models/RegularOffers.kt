package uk.co.meldenia.app.engine.models

/**
 * Pairs a list of offers with a cap on how many may be selected.
 */
data class RegularOffers(val maxSelections: Int, val offers: List<Offer>)
