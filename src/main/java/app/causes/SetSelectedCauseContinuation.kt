package app.causes

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that marks the given cause as the selected one.
 */
fun setSelectedCauseBlock(viewModel: CauseSelectionViewModel, cause: CauseDetails2): suspend CoroutineScope.() -> Unit = {
    val setSelectedCause = viewModel.setSelectedCause
    val id = cause.id
    setSelectedCause.invoke(id)
}
