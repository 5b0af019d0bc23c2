package app.offers

/**
 * The select link of one offer (LinkType.SelectOffer), built by ApiServiceFactory.createSelectOfferApi.
 */
interface SelectOfferApi
