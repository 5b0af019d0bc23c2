/*
 * Pairs an offer type with a changeable limit on how many selections are allowed.
 */
package uk.co.meldenia.app.engine.models

data class OfferConfigItem(val type: OfferType, var maximumSelections: Int)
