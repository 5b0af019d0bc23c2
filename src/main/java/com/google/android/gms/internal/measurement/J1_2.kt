/*
 * Stores a nullable Boolean in SharedPreferences by letting a missing key mean null; contains is
 * checked first, so getBoolean's false default never stands in for absence.
 */
package com.google.android.gms.internal.measurement

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A Boolean? property kept in the preferences [e] under the key [f]; a key never written reads as
 * null, and null removes the key.
 */
class J1_2(@JvmField val e: SharedPreferences, @JvmField val f: String) : ReadWriteProperty<Any?, Boolean?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean? =
        if (e.contains(f)) e.getBoolean(f, false) else null

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean?) = y(property, value)

    fun y(property: KProperty<*>, value: Boolean?) {
        // edit here applies without committing, so the write reaches disk in the background.
        e.edit { if (value == null) remove(f) else putBoolean(f, value) }
    }
}
