package app.config

import app.login.networkwatch.Lifecycled
import app.updates.UpdateRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import uk.co.meldenia.app.engine.models.AppVersion

class UpdateChecker(
    val currentAppVersion: AppVersion,
    val configRepository: ConfigRepository,
) : UpdateLifecycle, Lifecycled {

    val enabled: Boolean = true

    /**
     * The runner invokes start() as its action; since start() is empty, refreshing runs no config
     * work of its own.
     */
    val updateRunner: UpdateRunner = UpdateRunner(CoroutineScope(S7.N_2.b), enabled) { start() }

    // Derives the update requirement from the runner's state, starting as Standard.
    val updateState: StateFlow<AppUpdate> = updateRunner.state
        .map { state -> state.toAppUpdate(currentAppVersion) }
        .stateIn(
            CoroutineScope(S7.N_2.b),
            V7.d0_2.b,
            AppUpdate.Standard,
        )

    /**
     * Left empty, so lifecycle start triggers nothing here.
     */
    override fun start() {
    }

    /**
     * Delegates to the runner, which re-emits state that updateState maps again.
     */
    override fun refresh() {
        updateRunner.refresh()
    }
}
