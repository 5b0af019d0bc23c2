/*
 * Maps a nullable ZonedDateTime property onto one SharedPreferences key as epoch milliseconds.
 */
package app.time

import android.content.SharedPreferences
import androidx.core.content.edit
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A ZonedDateTime? property kept in [sharedPreferences] under [key] as epoch milliseconds; null
 * removes the key.
 */
class LongPreference(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
) : ReadWriteProperty<Any?, ZonedDateTime?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): ZonedDateTime? =
        if (sharedPreferences.contains(key)) {
            // The value is read back in the device's current zone, so the stored zone is lost and
            // anything finer than a millisecond is dropped.
            ZonedDateTime.ofInstant(Instant.ofEpochMilli(sharedPreferences.getLong(key, 0)), ZoneId.systemDefault())
        } else {
            null
        }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ZonedDateTime?) {
        sharedPreferences.edit { if (value == null) remove(key) else putLong(key, value.toInstant().toEpochMilli()) }
    }
}
