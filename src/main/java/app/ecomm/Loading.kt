/*
 * Search state variant that holds only a postcode.
 */
package app.ecomm

data class Loading(val postcode: String) : SearchState()
