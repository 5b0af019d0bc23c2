/*
 * Info-card state variant holding only a postcode, which alone decides equality.
 */
package app.ecomm

data class Available(val postcode: String) : InfoCardState()
