package app.offers3

/** The source of the member's offers, loaded again by refresh. */
typealias OffersDataSource = app.offers.OfferRepository
