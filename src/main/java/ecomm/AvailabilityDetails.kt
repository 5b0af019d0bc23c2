/*
 * Groups one service's store name, earliest-slot label and cost category for display.
 */
package ecomm

import app.support2.EcommOfferCard

data class AvailabilityDetails(
  val storeName: String,
  val earliestSlot: EcommOfferCard,
  val serviceCostType: ServiceCost,
)
