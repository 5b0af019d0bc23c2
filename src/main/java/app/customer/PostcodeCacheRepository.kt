package app.customer

/**
 * Where the postcode of the last availability check is kept (CustomerPreferences).
 */
interface PostcodeCacheRepository {
    /** The kept postcode, or null when none is kept. */
    fun loadPostcode(): String?
}
