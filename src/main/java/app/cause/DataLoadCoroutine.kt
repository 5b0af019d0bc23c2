package app.cause

import app.data.loadValue

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one load and publishes the result, suspending if emit suspends.
 */
class DataLoadCoroutine(val viewModel: AccountViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loads from the source and publishes the result to the state.
        viewModel.state.emit(loadValue(viewModel.source))
    }
}
