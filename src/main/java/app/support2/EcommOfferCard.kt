package app.support2

/**
 * The earliest delivery slot of an ecomm service, by how far off it is: same day, next day, the
 * day after next or later, or already past.
 */
abstract class EcommOfferCard
