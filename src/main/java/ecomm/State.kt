/*
 * Per-service details; each is null when that service has no availability.
 */
package ecomm

data class State(
  val delivery: AvailabilityDetails?,
  val collection: AvailabilityDetails?,
  val locker: AvailabilityDetails?,
)
