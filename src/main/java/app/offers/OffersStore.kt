package app.offers

/**
 * Holds the OfferRepository for the offers screens that take it as a use case.
 */
class OffersStore(val offersRepository: OfferRepository)
