/*
 * Turns the raw availability for delivery, collection and locker into display-ready details once,
 * at construction, and exposes them as a state flow. Each place that is present is mapped by
 * toAvailabilityDetails. That method labels the earliest slot by how many days away it is and
 * classifies the cost. A missing place becomes null.
 */
package ecomm

import app.analytics.AnalyticsState
import app.animation.IntentHelper as DateFormatter
import app.formatting.SlotFormat
import coroutines.AppCoroutineScope as AppScope
import ecomm.AmountCharge as PenceAmount
import ecomm.RoundedAmountCharge as PoundsAmount
import app.viewmodel2.ScopedViewModel
import java.time.Period
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import uk.co.meldenia.app.engine.models.EcommNativeAvailability
import uk.co.meldenia.app.engine.models.EcommNativeAvailabilityPlace

class ServicesAvailableModalViewModel(
  serviceAvailability: EcommNativeAvailability,
  private val coopDateFormatter: DateFormatter,
  val analytics: AnalyticsState,
  scope: AppScope
) : ScopedViewModel(scope) {

  val state: MutableStateFlow<State> =
    MutableStateFlow(
      State(
        serviceAvailability.delivery?.toAvailabilityDetails(),
        serviceAvailability.collection?.toAvailabilityDetails(),
        serviceAvailability.locker?.toAvailabilityDetails()
      )
    )

  var isFirstLoad: Boolean = true

  private fun EcommNativeAvailabilityPlace.toAvailabilityDetails(): AvailabilityDetails {
    val earliestSlotZonedDateTime = this.earliestSlot
    val now: ZonedDateTime = ZonedDateTime.now()
    // The days value picks the label: 0 is same day, 1 is next day, 2 or more is later, and below
    // 0 is past. Same-day and next-day labels show the time only; the others show time and date.
    val daysToAdd: Int =
      Period.between(now.toLocalDate(), earliestSlotZonedDateTime.toLocalDate()).days

    val earliestSlot =
      when (daysToAdd) {
        0 ->
          SameDay(
            coopDateFormatter
              .formatZonedDateTime(earliestSlotZonedDateTime, SlotFormat.ECOMM_SLOT_TIME)
              .formatTime()
          )
        1 ->
          NextDay(
            coopDateFormatter
              .formatZonedDateTime(earliestSlotZonedDateTime, SlotFormat.ECOMM_SLOT_TIME)
              .formatTime()
          )
        in 2..Int.MAX_VALUE ->
          DayAfterNextOrLater(
            coopDateFormatter
              .formatZonedDateTime(earliestSlotZonedDateTime, SlotFormat.ECOMM_SLOT_TIME_AND_DATE)
              .formatTime()
          )
        else ->
          Past(
            coopDateFormatter
              .formatZonedDateTime(earliestSlotZonedDateTime, SlotFormat.ECOMM_SLOT_TIME_AND_DATE)
              .formatTime()
          )
      }

    // For example, 0 gives no charge, 75 stays as 75 pence, and 250 becomes 2.5 pounds. A negative
    // cost throws, and because this runs while state is initialised, the view model then fails to
    // construct.
    val serviceCostType =
      when (costFromPence) {
        0 -> NoAmountCharge
        in 1..99 -> PenceAmount(costFromPence)
        in 100..Int.MAX_VALUE -> PoundsAmount(costFromPence / 100.0)
        else -> throw IllegalArgumentException("Cost should be a positive Int")
      }

    return AvailabilityDetails(
      storeName = this.storeName,
      earliestSlot = earliestSlot,
      serviceCostType = serviceCostType
    )
  }

  companion object {
    /**
     * Lowercases AM and PM wherever they appear, so 9:30 AM becomes 9:30 am.
     */
    private fun String.formatTime(): String {
      return this.replace("AM", "am").replace("PM", "pm")
    }
  }
}
