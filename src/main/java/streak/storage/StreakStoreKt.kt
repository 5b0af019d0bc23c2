/*
 * Declares the streaks DataStore, backed by streaks.json and StreakDataSerializer, with no
 * migrations.
 */
package streak.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * SupervisorJob stops one failed child from cancelling the rest; Dispatchers.IO runs the file
 * work.
 */
private val streakScope = CoroutineScope(context = SupervisorJob() + Dispatchers.IO)

val Context.streakDataDataStore: DataStore<StreakDataStorage> by dataStore(
    fileName = "streaks.json",
    serializer = StreakDataSerializer,
    produceMigrations = { emptyList() },
    scope = streakScope,
)
