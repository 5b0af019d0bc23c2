/*
 * Passes page callbacks on to the captured view model. classId 0 handles an action from a page,
 * and any other value sets the loading state to NotLoading.
 */
package app.alteza

import quadetra.ActionTarget
import app.quadetra.BraveZoAction
import app.quadetra.Website
import uk.co.meldenia.app.engine.models.content.BraveZo

// Forwards page callbacks to the view model; classId selects the callback.
class ViewModelActionHandler(
    val viewModel: QuadeTraViewModel,
    val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                val action = p1 as BraveZoAction?
                val viewModel = this.viewModel
                // A null action, or one whose target is not a Website, changes nothing. A Website
                // target becomes an OpenWebsiteEvent carrying its URL, which is pushed into the
                // events state.
                if (action != null) {
                    val target: ActionTarget = action.target
                    if (target is Website) {
                        val event = OpenWebsiteEvent(target.url)
                        val events = viewModel.events
                        events.updateState(null, event)
                    }
                }
            }

            else -> {
                // Whatever page arrives, including null, the loading state is set to NotLoading.
                val page = p1 as BraveZo?
                val loadingState = this.viewModel.loadingState
                val notLoading = LoadingState.NotLoading
                loadingState.updateState(null, notLoading)
            }
        }
        return Unit
    }
}
