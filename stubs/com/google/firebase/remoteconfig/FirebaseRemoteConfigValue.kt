// A stand-in for Firebase Remote Config's value (firebase-config is not served): the text of a value and
// where it came from (FirebaseRemoteConfig.VALUE_SOURCE_*).
package com.google.firebase.remoteconfig

/**
 * asBoolean neither trims the text nor rejects it: " true" or "maybe" gives false here, while the
 * library trims the text and throws IllegalArgumentException for anything that is neither a true
 * nor a false word.
 */
class FirebaseRemoteConfigValue(private val value: String, val source: Int) {
    fun asString(): String = value

    /** As the library reads booleans: 1/true/t/yes/y/on are true, anything else false. */
    fun asBoolean(): Boolean = value.lowercase() in setOf("1", "true", "t", "yes", "y", "on")
}
