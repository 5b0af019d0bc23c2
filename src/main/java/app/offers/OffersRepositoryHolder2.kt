/*
 * Holds one OfferRepository as a read-only property.
 */
package app.offers

class OffersRepositoryHolder2(
    val offersRepository: OfferRepository,
)
