package promotions

/** One item of the promo offers list that the ADD page's promo header (app.offers2.RalnoRelState) holds. */
interface OfferListItem
