/*
 * Search state holding a postcode and an error code that may be null.
 */
package app.ecomm

data class Failure(val postcode: String, val errorCode: Int?) : SearchState()
