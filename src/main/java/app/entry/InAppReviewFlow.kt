/*
 * Lists what a screen provides to take part in the in-app review. That is a requester for review
 * info, a slot for the info received, an active flag, and a stream that emits ReviewReady.
 */
package app.entry

import com.google.android.play.core.review.ReviewInfo
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A screen that can show the in-app review when InAppReviewTrigger asks for one (its pending
 * listeners): the review info it was handed is kept in [session], and [events] tells the screen
 * to launch the review flow with it.
 */
interface InAppReviewFlow {
    val reviewManager: ReviewRequester

    var session: ReviewInfo?

    val events: MutableSharedFlow<ReviewReady>

    fun isActive(): Boolean

    fun setIsActive(active: Boolean)

    /**
     * Receives the requester's answer, which is null when no review info came.
     */
    fun onReviewCallback(reviewInfo: ReviewInfo?)

    /** Asks the store's review service for a review and hands its review info (null if none came) to [onReady]. */
    fun interface ReviewRequester {
        fun requestInAppReview(onReady: (ReviewInfo?) -> Unit)
    }
}

/** The review info is in [InAppReviewFlow.session]: the screen launches the review flow. */
object ReviewReady
