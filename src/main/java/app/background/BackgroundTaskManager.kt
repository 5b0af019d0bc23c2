package app.background

import androidx.work.WorkManager
import app.storage.AppUsageStorageManager

/** What background jobs need: the WorkManager they are enqueued on and the usage storage that counts their retries. */
class BackgroundTaskManager(
    val workManager: WorkManager,
    val appUsageStorageManager: AppUsageStorageManager,
)
