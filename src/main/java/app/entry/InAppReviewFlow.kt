package app.entry

/**
 * A screen that can show the in-app review when InAppReviewTrigger asks for one (its pending
 * listeners).
 */
interface InAppReviewFlow {
    val reviewManager: ReviewRequester

    fun isActive(): Boolean

    fun setIsActive(active: Boolean)

    fun onReviewCallback(reviewInfo: Any?)

    /** Asks the store's review service for a review and hands its review info to [onReady]. */
    fun interface ReviewRequester {
        fun requestInAppReview(onReady: (Any?) -> Unit)
    }
}
