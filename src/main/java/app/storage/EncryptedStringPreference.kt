/*
 * Wraps StringPreference reads and writes with an in-memory copy, so reads after the first
 * non-null value skip the store.
 */
package app.storage

import android.content.SharedPreferences
import app.prefs.StringPreference
import kotlin.reflect.KProperty

/**
 * Just a simple wrapper class of [StringPreference] that caches values.
 */
class EncryptedStringPreference(sharedPreferences: SharedPreferences, key: String) : StringPreference(sharedPreferences, key) {
  private var cachedValue: String? = null

  override fun getValue(thisRef: Any?, property: KProperty<*>): String? {
    // A null read is not cached, so a missing key is read again on each access.
    return cachedValue ?: run {
      super.getValue(thisRef, property).apply {
        if (this != null) {
          cachedValue = this
        }
      }
    }
  }

  override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
    cachedValue = value
    super.setValue(thisRef, property, value)
  }
}
