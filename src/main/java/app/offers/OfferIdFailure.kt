/*
 * Failure state keyed only by offer id, with an optional message and throwable.
 */
package app.offers

data class OfferIdFailure(
    override val id: String,
    val errorMessage: String?,
    val throwable: Throwable?,
) : OfferIdState() {
    override fun toString() = "Failure(id=$id, errorMessage=$errorMessage, throwable=$throwable)"
}
