/*
 * A successful Result whose untyped, nullable payload callers must cast.
 */
package app.repository

data class Success(val responseData: Any?) : Result()
