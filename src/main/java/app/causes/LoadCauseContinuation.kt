package app.causes

import kotlinx.coroutines.CoroutineScope
import uk.co.meldenia.app.engine.models.Cause

/**
 * Coroutine body that marks the given cause as the selected one from the filter screen.
 */
fun selectCauseBlock(viewModel: CauseFilterViewModel2, cause: Cause): suspend CoroutineScope.() -> Unit = {
    val setSelectedCause = viewModel.setSelectedCauseUseCase
    val id = cause.id
    setSelectedCause.invoke(id)
}
