package app.streaks

import app.featureflags.FeatureToggles
import app.repository.Failure
import app.repository.Result
import keys.AppConfig
import keys.FeatureFlags
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.meldenia.app.engine.models.streaks.StreakData
import uk.co.meldenia.app.engine.models.streaks.StreakItem
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class StampStatesTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun stamp(id: String, selected: Boolean) = ZonedDateTime.now().plusDays(10).let {
        StreakItem.Stamp(id, "Stamp $id", "Buy", it, it, "Done", "Pick", 5, 2, selected, "https://img", "https://info")
    }

    private val cached = StreakData(listOf(StreakItem.Message("Collect"), stamp("s1", false), stamp("s2", true)), null)

    /** The server can't be reached; the local copy is the stored form of [cached]. */
    private val offline = object : StreaksRepository {
        override suspend fun fetchStreaks(): Result = Failure(null, null, null)
        override suspend fun fetchStreakDetail(id: String): Result = fetchStreaks()
        override suspend fun loadStreakData() = StreaksDtoMapper(StreakDomainMapper(cached).map()).map()
        override suspend fun updateLocalStreakData(streakData: StreakData) = Unit
    }

    private fun states(stampsOn: Boolean) = runBlocking {
        val flags = AppConfig(listOf(object : FeatureToggles {
            override fun isEnabled(feature: FeatureFlags) = feature == FeatureFlags.Stamps && stampsOn
            override fun hasFeature(feature: FeatureFlags) = true
        }))
        val unselected = GetUnselectedStampsUseCase(GetAndUpdateLocalStreakDataUseCase(offline), flags)
        GetStreakStampStatesUseCase(unselected, flags, context.resources).loadStampStates()
    }

    @Test
    fun offlineStampsComeFromTheCacheLessTheSelectedOnlyWithTheStampsFlag() {
        assertEquals(NoStamps, states(stampsOn = false))

        val data = states(stampsOn = true) as Data
        assertEquals(listOf(null, "s1"), data.stampStates.map { it.id })
        assertNotNull(data.loadedFromCacheTime)
    }
}
