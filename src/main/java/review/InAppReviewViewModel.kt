/*
 * Connects the review trigger to Play's ReviewManager for one screen. It registers with the
 * trigger when created and unregisters when cleared. It requests review info on demand, keeps it
 * in session and signals the screen once. The active flag is set through setIsActive and cleared
 * when the request fails or the review has been shown.
 */
package review

import androidx.lifecycle.ViewModel
import app.entry.InAppReviewFlow
import app.entry.ReviewReady
import app.monitoring.ServiceMonitor
import app.review.InAppReviewTrigger
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The in-app review of the screen that hosts it (MainActivity): a pending listener of
 * [inAppReviewTrigger] while it lives; when the trigger fires it asks [playReviewManager] for the
 * review info and tells the screen through [events] to launch the review flow with it.
 */
class InAppReviewViewModel(
    val serviceMonitor: ServiceMonitor,
    val playReviewManager: ReviewManager,
    val inAppReviewTrigger: InAppReviewTrigger,
) : ViewModel(), InAppReviewFlow {

    private var active = false

    override var session: ReviewInfo? = null

    override val events = MutableSharedFlow<ReviewReady>(extraBufferCapacity = 1)

    /**
     * Hands onReady the ReviewInfo when the Play task succeeds and null when it fails, so every
     * request ends in exactly one call.
     */
    override val reviewManager = InAppReviewFlow.ReviewRequester { onReady ->
        playReviewManager.requestReviewFlow().addOnCompleteListener { task ->
            onReady(if (task.isSuccessful) task.result else null)
        }
    }

    init {
        inAppReviewTrigger.pendingListeners.add(this)
    }

    override fun isActive() = active

    override fun setIsActive(active: Boolean) {
        this.active = active
    }

    /** With no review info the request failed: the next trigger may ask again. */
    override fun onReviewCallback(reviewInfo: ReviewInfo?) {
        if (reviewInfo == null) {
            active = false
            return
        }
        session = reviewInfo
        // tryEmit never suspends. If no collector is listening, the signal is dropped, but session
        // still holds the info.
        events.tryEmit(ReviewReady)
    }

    /** The screen has shown the review flow: the trigger's four months count from now. */
    fun onReviewShown() {
        inAppReviewTrigger.inAppReviewSettings.lastShownDate = ZonedDateTime.now()
        // Clears session so a ReviewInfo that has been used is not handed out again.
        session = null
        active = false
    }

    override fun onCleared() {
        // Undoes the registration made in init, so the trigger's list stops holding this cleared
        // view model.
        inAppReviewTrigger.pendingListeners.remove(this)
    }
}
