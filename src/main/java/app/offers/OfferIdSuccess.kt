/*
 * Success state keyed only by offer id; prints as Success(id=...).
 */
package app.offers

data class OfferIdSuccess(override val id: String) : OfferIdState() {
    override fun toString() = "Success(id=$id)"
}
