/*
 * Counts offer selections and records cause selections in ReviewSettings. Once at least four
 * offers are counted, a remote flag is on and four months have passed since the last showing, it
 * asks the registered review flows to request an in-app review.
 */
package app.review

import app.entry.InAppReviewFlow
import app.events.CauseSelectedEvent
import app.events.EventTracker
import app.events.OfferSelected2
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import app.images.ImageLoader
import java.util.LinkedHashMap

class InAppReviewTrigger(
        val remoteConfig: ImageLoader,
        val inAppReviewSettings: ReviewSettings
) : EventTracker {

    val pendingListeners = mutableSetOf<InAppReviewFlow>()

    override fun track(event: com.bumptech.glide.c_2, globalParams: LinkedHashMap<String, Any>) {
        when (event) {
            is OfferSelected2, is CauseSelectedEvent -> maybeShowInAppReview(event)
        }
    }

    private fun maybeShowInAppReview(event: com.bumptech.glide.c_2) {
        if (event is CauseSelectedEvent) {
            inAppReviewSettings.causeSelected = true
        } else {
            // A null count is taken as 0, so the fourth offer event is the first one to pass the
            // check below.
            val numOffer = inAppReviewSettings.numOffersSelected ?: 0
            inAppReviewSettings.numOffersSelected = numOffer + 1
        }

        val numOffer = inAppReviewSettings.numOffersSelected ?: 0
        // Without a stored date the fallback is 1 ms past the epoch, so the four-month gap is
        // passed whenever no date has been stored.
        val lastShownDate = inAppReviewSettings.lastShownDate ?: ZonedDateTime.ofInstant(Instant.ofEpochMilli(1), ZoneOffset.UTC)

        // 2132017468 is the string resource holding the feature flag key
        if (numOffer >= 4 && remoteConfig.isFeatureEnabled(2132017468)) {
            if (!ZonedDateTime.now().isAfter(lastShownDate.plusMonths(4))) {
                return
            } else {

                // Each inactive flow is marked active before it requests a review, so it is
                // skipped on later triggers while it stays active.
                pendingListeners
                        .filter { !it.isActive() }
                        .forEach {
                            it.setIsActive(true)
                            it.reviewManager.requestInAppReview { reviewInfo ->

                                it.onReviewCallback(reviewInfo)

                            }
                        }
            }
        }
    }
}
