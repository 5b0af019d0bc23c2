package promotions

/** The offers list's first header (offers_primary_header), above the offers to add. */
object PrimaryHeaderItem : OfferListItem
