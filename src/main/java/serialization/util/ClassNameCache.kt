/*
 * Caches each Kotlin class's Java binary name in a shared concurrent map, computing it on first
 * lookup.
 */
package serialization.util

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val cache = ConcurrentHashMap<KClass<*>, String>()

val KClass<*>.jvmName: String
    get() {
        var name = cache[this]
        if (name == null) {
            name = java.name
            cache[this] = name
        }
        return name
    }
