/*
 * Passes exceptions, log messages and custom key-value pairs straight to the supplied Firebase
 * Crashlytics instance, with no filtering or buffering.
 */
package app.crashreport

import auth.LocalConfig

class CrashReporter(
    private val crashlytics: com.google.firebase.crashlytics.FirebaseCrashlytics,
    private val localConfig: LocalConfig,
) {
    fun recordException(exception: Exception) {
        crashlytics.recordException(exception)
    }

    fun log(message: String) {
        crashlytics.log(message)
    }

    @Suppress("unused")
    fun setCustomKey(
        key: String,
        value: String,
    ) {
        crashlytics.setCustomKey(key, value)
    }
}
