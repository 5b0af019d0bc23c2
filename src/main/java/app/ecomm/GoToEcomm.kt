/*
 * Search event carrying a postcode, which EncodePostcodeSearch fills with its URL-encoded form.
 */
package app.ecomm

data class GoToEcomm(val postcode: String) : SearchEvent()
