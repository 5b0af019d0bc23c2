/*
 * Passes each dispatched event to every tracker in the list, in list order, with the provider's
 * current global parameters attached.
 */
package app.events

import com.bumptech.glide.c_2

class AnalyticsTracker(
  val globalParametersProvider: GlobalParametersProvider,
  val analyticsInstances: List<EventTracker>,
) {
  private val deferredValue = lazy { }

  fun dispatch(
    analyticsEvent: c_2,
  ) {
    // initialised once, on the first dispatch
    deferredValue.value
    analyticsInstances.forEach {
      // Each tracker gets its own new map, so a tracker that changes its map leaves the others'
      // parameters unchanged.
      it.track(
        analyticsEvent,
        LinkedHashMap(globalParametersProvider.getParameters()),
      )
    }
  }
}
