/*
 * Delegates a nullable Int property to one preference key, caching the last known non-null value
 * in memory.
 */
package app.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.reflect.KProperty

class IntPreference(private val preferences: SharedPreferences, private val key: String) {
  private var cachedValue: Int? = null

  operator fun getValue(thisRef: Any?, property: KProperty<*>): Int? {
    return cachedValue ?: run {
      // contains tells a missing key, read as null, apart from a stored 0.
      val value = if (preferences.contains(key)) preferences.getInt(key, 0) else null
      if (value != null) {
        cachedValue = value
      }
      value
    }
  }

  operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int?) {
    cachedValue = value
    // Writing null removes the key, so the next read returns null.
    preferences.edit { if (value == null) remove(key) else putInt(key, value) }
  }
}
