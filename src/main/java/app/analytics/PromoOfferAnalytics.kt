/*
 * Turns the promo offer sheet's moments into analytics events: the offer shown, the link tapped,
 * the pop-up dismissed and the sheet closed. Each event goes through one private dispatch that
 * reaches the event tracker's repository.
 */
package app.analytics

import app.events.BannerEvents
import app.events.MenuEvents
import app.events.PromotionShown
import com.bumptech.glide.c_2
import uk.co.meldenia.app.engine.models.Offer

/** Where the promo offer sheet was closed from without an action: its own back (close) button. */
enum class PromoOfferCloseSource { BACK_BUTTON }

/** The promo offer sheet's events, sent through the app's event tracker. */
private fun AnalyticsState.dispatch(event: c_2) = (this as AnalyticsEventTracker).analyticsRepository.dispatch(event)

/**
 * Every function here requires its receiver to be an AnalyticsEventTracker, because dispatch casts
 * it; any other AnalyticsState throws.
 */
fun AnalyticsState.offerShown(offer: Offer) = dispatch(PromotionShown(offer))

fun AnalyticsState.eventLinkClicked() = dispatch(BannerEvents.PROMO_OFFER_CLICKED)

fun AnalyticsState.eventDismissPopUp() = dispatch(BannerEvents.PROMO_OFFER_DISMISS_CLICKED)

/**
 * The when is exhaustive, so adding a close source will not compile until that source has its own
 * event mapping here.
 */
fun AnalyticsState.eventBackButton(source: PromoOfferCloseSource) = dispatch(
    when (source) {
        PromoOfferCloseSource.BACK_BUTTON -> MenuEvents.CLOSE_PROMO_OFFER_CLICKED
    }
)
