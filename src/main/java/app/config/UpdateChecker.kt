package app.config

import app.login.networkwatch.Lifecycled
import app.updates.UpdateRunner
import app.util.version.versionParts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import uk.co.meldenia.app.engine.models.AppConfig
import uk.co.meldenia.app.engine.models.AppVersion

class UpdateChecker(
    installedVersion: AppVersion,
    val configRepository: ConfigRepository,
) : UpdateLifecycle, Lifecycled {

    val appVersion: AppVersion = installedVersion

    val isDiscrepancyCheckEnabled: Boolean = true

    /**
     * The runner fetches the config as its action; each refresh re-runs it.
     */
    val updateRunner: UpdateRunner<AppConfig?> = UpdateRunner(CoroutineScope(Dispatchers.IO), isDiscrepancyCheckEnabled) { configRepository.getConfig() }

    // Derives the update requirement from the runner's state, starting as Standard.
    val updateState: StateFlow<AppUpdate> = updateRunner.state
        .map { state -> state.toAppUpdate(appVersion) }
        .stateIn(
            CoroutineScope(Dispatchers.IO),
            SharingStarted.Eagerly,
            AppUpdate.Standard,
        )

    /**
     * Lifecycle start runs the first check.
     */
    override fun start() {
        updateRunner.refresh()
    }

    /**
     * Delegates to the runner, which re-emits state that updateState maps again.
     */
    override fun refresh() {
        updateRunner.refresh()
    }

    /**
     * Versions are compared part by part from the most significant; the installed version below
     * the config's minVersion is a discrepancy. No config leaves the app Standard.
     */
    private fun AppConfig?.toAppUpdate(current: AppVersion): AppUpdate {
        val minimum = this?.minVersion ?: return AppUpdate.Standard
        val currentParts = versionParts(current)
        val minimumParts = versionParts(minimum)
        // A version with fewer parts counts its missing parts as 0 ("1.60" is "1.60.0").
        val partCount = maxOf(currentParts.size, minimumParts.size)
        val paddedCurrent = currentParts + List(partCount - currentParts.size) { 0 }
        val paddedMinimum = minimumParts + List(partCount - minimumParts.size) { 0 }
        for ((currentPart, minimumPart) in paddedCurrent.zip(paddedMinimum)) {
            if (currentPart != minimumPart) {
                return if (currentPart < minimumPart && isDiscrepancyCheckEnabled) AppUpdate.AppVersionDiscrepancy else AppUpdate.Standard
            }
        }
        return AppUpdate.Standard
    }
}
