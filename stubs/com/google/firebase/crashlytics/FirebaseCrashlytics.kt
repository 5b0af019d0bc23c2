// A stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), because the real SDK
// needs a Firebase project, the Gradle plugin's build id and its upload service, none of which this
// machine has (and it pulls in about a dozen more Firebase and transport artifacts). It writes what the
// app reports to the Android log instead; only the members the app calls.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    fun recordException(throwable: Throwable) {
        Log.w(TAG, "Non-fatal exception", throwable)
    }

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun setCustomKey(key: String, value: String) {
        Log.i(TAG, "$key = $value")
    }

    companion object {
        private const val TAG = "Crashlytics"
        private val shared by lazy { FirebaseCrashlytics() }

        /**
         * Here getInstance works without an initialised FirebaseApp, unlike the SDK, whose
         * getInstance throws when the default app is missing.
         */
        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
