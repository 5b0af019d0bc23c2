/*
 * Maps a nullable String property onto one SharedPreferences key through Kotlin's property
 * delegation.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A String? property kept in [sharedPreferences] under [key]; null removes the key.
 */
open class StringPreference(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
) : ReadWriteProperty<Any?, String?> {
    /**
     * Every property delegated to this instance reads the same key, and a missing key gives null.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): String? = sharedPreferences.getString(key, null)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        // edit applies the change without waiting for the disk write.
        sharedPreferences.edit { if (value == null) remove(key) else putString(key, value) }
    }
}
