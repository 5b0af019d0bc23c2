/*
 * Sends one analytics event per call through the tracker behind the lazy analytics state, which is
 * resolved on every call. Kind 0 sends a cause list screen event with the category id, or null
 * when the item is null. Any other kind needs a non-null offer and sends its id as a promo nudge
 * event.
 */
package app.causes

import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.events.CauseListScreen
import app.events.EcommercePromoNudgePresented
import uk.co.meldenia.app.engine.models.CauseFilterCategory
import uk.co.meldenia.app.engine.models.EcommOffer

class CauseAnalyticsHandler(
  val analytics: Lazy<AnalyticsState>,
  val kind: Int,
) : Function1<Any?, Unit> {
  override operator fun invoke(item: Any?) {
    when (kind) {
      0 -> {
        (analytics
            .value as AnalyticsEventTracker)
            .analyticsRepository
            .dispatch(
                        CauseListScreen(
                          (item as CauseFilterCategory?)?.id
                        )
                    )
      }

      else -> (analytics
            .value as AnalyticsEventTracker)
            .analyticsRepository
            .dispatch(EcommercePromoNudgePresented((item as EcommOffer).id))
    }
  }
}
