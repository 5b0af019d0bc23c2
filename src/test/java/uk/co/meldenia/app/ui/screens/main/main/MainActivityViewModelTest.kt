/*
 * Checks that MainActivityViewModel turns the kill switch on when the config's app version,
 * 1.60.0, is newer than the 1.53.0 the UpdateChecker is given.
 */
package uk.co.meldenia.app.ui.screens.main.main

import analytics.Analytics
import androidx.lifecycle.SavedStateHandle
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.config.ConfigRepository
import app.config.UpdateChecker
import app.storage.SessionManagerImpl
import errors.ErrorEventsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.meldenia.app.engine.models.AppConfig
import uk.co.meldenia.app.engine.models.AppVersion

@RunWith(RobolectricTestRunner::class)
class MainActivityViewModelTest {

    @Test
    fun aConfigAskingForANewerAppTurnsTheKillSwitchOn() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The config comes from this object alone, so no network is involved.
        val config = object : ConfigRepository {
            override suspend fun getConfig() = AppConfig(AppVersion("1.60.0"))
        }
        val updateChecker = UpdateChecker(AppVersion("1.53.0"), config)
        val viewModel = MainActivityViewModel(
            SessionManagerImpl(context.getSharedPreferences("session", Context.MODE_PRIVATE)),
            updateChecker,
            ErrorEventsRepository(),
            object : Analytics {},
            SavedStateHandle(),
        )
        // first { it } suspends until a true value arrives, and withTimeout throws after 10
        // seconds. So assertTrue only ever sees true, and a switch that stays off fails by
        // timeout.
        assertTrue(withTimeout(10_000) { viewModel.isKillSwitchOn.first { it } })
    }
}
