/*
 * Wraps a single offer repository and exposes it as a public property.
 */
package app.offers

class OffersRepositoryHolder(val offersRepository: OfferRepository)
