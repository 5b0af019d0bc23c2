package app.offers

import uk.co.meldenia.app.engine.models.Offer

/**
 * The states of one offer on the offers list as it is added to the card: shown, adding, added,
 * gone, or the add failed.
 */
sealed class OfferChange(open val offer: Offer)
