/*
 * Handles several tap callbacks on the wallet and offers screens. Each one records an analytics
 * event through the lazily resolved AnalyticsState tracker, and most then pass a route to c_2.x
 * along with the navigator. The kind fixed at construction decides how the untyped event object is
 * cast and which event and route are used, so an object of the wrong type throws
 * ClassCastException.
 */
package app.wallet

import app.analytics.AnalyticsState
import androidx.compose.foundation.lazy.layout.u_2
import com.bumptech.glide.c_2
import com.google.common.util.concurrent.a_2
import encoding.RouteEncoder
import app.events.ButtonEvents
import app.events.BannerEvents
import app.events.DonateAmount
import app.events.OfferActionEvents
import app.events.WalletMissionInfoClicked
import app.events.WalletWhatsIncludedClicked
import navigation.RouteArguments
import ralnorel.PromoOfferArgs
import app.navigation.routes.PromoOfferScreen
import app.navigation.routes.ScreenDestination
import serialization.JsonConverters
import app.streaks.StampItem
import app.streaks.StampProgressing
import uk.co.meldenia.app.engine.models.Offer

/**
 * navigator is nullable, but every kind except 4 dereferences it with !!, so those kinds need a
 * non-null navigator or they throw NullPointerException.
 */
internal class AnalyticsNavigationCallback(
    private val navigator: u_2?,
    private val analyticsDelegate: Lazy<*>,
    private val kind: Int,
) : Function1<Any, Unit> {
    /**
     * analyticsDelegate.value is only read inside a branch, so the Lazy is resolved when the first
     * callback runs, not when this object is constructed.
     */
    override fun invoke(eventObject: Any) {
        // Several callbacks share this class; kind picks the one to run.
        when (kind) {
            0 -> {
                val offer = eventObject as Offer
                val analytics = analyticsDelegate.value as AnalyticsState
                analytics.tracker.trackEvent(WalletWhatsIncludedClicked(offer.offerTitleAndSubtitle()))
                // The whole offer is serialized to JSON and encoded with RouteEncoder so that it
                // travels inside the route string after the fixed prefix.
                c_2.x(
                    navigator!!,
                    a_2.s("whats_included_offer_wallet_screen/" + RouteEncoder.encode(JsonConverters.json.serialize(offer))),
                )
            }
            1 -> {
                val item = eventObject as StampItem
                // Other StampItem types do nothing at all, not even tracking.
                if (item is StampProgressing) {
                    val analytics = analyticsDelegate.value as AnalyticsState
                    analytics.tracker.trackEvent(WalletMissionInfoClicked(item.title))
                    c_2.x(
                        navigator!!,
                        a_2.s(
                            "stamps_info_modal_screen/" + RouteArguments.format("streakId", item.streakId) +
                                "/" + RouteArguments.format("additionalInfoUrl", item.additionalInfoUrl),
                        ),
                    )
                }
            }
            2 -> {
                val isTryAgain = eventObject as Boolean
                val analytics = analyticsDelegate.value as AnalyticsState
                // true tracks TryAgain and false tracks SignIn, and both then call navigator.x()
                // with no route.
                val entry = if (isTryAgain) ButtonEvents.TryAgain else ButtonEvents.SignIn
                analytics.tracker.trackEvent(entry)
                navigator!!.x()
            }
            3 -> {
                val amount = eventObject as Double
                val analytics = analyticsDelegate.value as AnalyticsState
                // The amount is sent as Double.toString, so 5.0 is tracked as "5.0" and 12.5 as
                // "12.5".
                analytics.tracker.trackEvent(DonateAmount(amount.toString()))
                c_2.x(navigator!!, ScreenDestination.DONATE_COMPLETION)
            }
            4 -> {
                // The navigator may be absent here
                val amount = eventObject as Double
                val analytics = analyticsDelegate.value as AnalyticsState
                analytics.tracker.trackEvent(DonateAmount(amount.toString()))
                // Unlike kind 3, a null navigator here still records the donation and only skips
                // the route.
                if (navigator != null) {
                    c_2.x(navigator, ScreenDestination.DONATE_COMPLETION)
                }
            }
            5 -> {
                val offer = eventObject as Offer
                val analytics = analyticsDelegate.value as AnalyticsState
                analytics.tracker.trackEvent(OfferActionEvents(offer))
                // Uses the same route encoding as kind 0, but with the offers-screen prefix, and
                // tracks an OfferActionEvents event built from the whole offer.
                c_2.x(
                    navigator!!,
                    a_2.s("whats_included_offer_offers_screen/" + RouteEncoder.encode(JsonConverters.json.serialize(offer))),
                )
            }
            else -> {
                // Any kind outside 0 to 5 lands here, and the list cast is unchecked, so
                // non-String elements are not caught by this cast.
                @Suppress("UNCHECKED_CAST")
                val categoryIds = eventObject as List<String>
                val analytics = analyticsDelegate.value as AnalyticsState
                analytics.tracker.trackEvent(BannerEvents.Wallet)
                c_2.x(navigator!!, PromoOfferScreen.createRoute(PromoOfferArgs(categoryIds)))
            }
        }
    }
}
