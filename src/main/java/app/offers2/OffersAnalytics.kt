/*
 * Extensions that cast an AnalyticsState to AnalyticsEventTracker and dispatch an offer event
 * through its repository. The cast throws ClassCastException for any other AnalyticsState.
 */
package app.offers2

import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.events.EcommercePromoNudgeClicked
import app.events.OfferSelected2
import uk.co.meldenia.app.engine.models.Offer

/** The offers screen's clicks (OfferClickHandler), sent through the app's event tracker. */
fun AnalyticsState.trackOfferSelected(offer: Offer) =
    (this as AnalyticsEventTracker).analyticsRepository.dispatch(OfferSelected2(offer))

/**
 * The ecomm nudge click is sent by offer id alone.
 */
fun AnalyticsState.trackEcommOfferNudgeClicked(offerId: String) =
    (this as AnalyticsEventTracker).analyticsRepository.dispatch(EcommercePromoNudgeClicked(offerId))
