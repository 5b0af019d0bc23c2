/*
 * Loading state keyed only by offer id; prints as Loading(id=...).
 */
package app.offers

data class OfferIdLoading(override val id: String) : OfferIdState() {
    override fun toString() = "Loading(id=$id)"
}
