package app.api.ecomm

/**
 * The ecomm repository the search screen reads the last searched postcode from (ServiceRepository).
 */
interface CartRepository {
    /** The postcode of the last availability check, or null when none is kept. */
    fun loadPostcode(): String?
}
