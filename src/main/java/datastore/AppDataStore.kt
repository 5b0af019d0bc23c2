package datastore

import androidx.datastore.core.DataStore

/**
 * The app's DataStore as the Koin modules name it: the stamps cache (streak.storage's
 * streakDataDataStore), which the streak repository asks for as DataStore.
 */
typealias AppDataStore = DataStore<*>
