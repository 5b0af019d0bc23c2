package promotions

/** The offers list's second header (offers_secondary_header). */
object SecondaryHeaderItem : OfferListItem
