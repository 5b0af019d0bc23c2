/*
 * Search event carrying only a postcode, which alone decides equality.
 */
package app.ecomm

data class GoToServicesUnavailable(val postcode: String) : SearchEvent()
