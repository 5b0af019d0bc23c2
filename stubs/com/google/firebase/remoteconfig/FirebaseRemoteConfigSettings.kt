// A stand-in for Firebase Remote Config's settings (firebase-config is not served): fetch timeout and
// minimum fetch interval, kept but not acted on since the stand-in fetches from no server.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(
    val fetchTimeoutInSeconds: Long,
    val minimumFetchIntervalInSeconds: Long,
) {
    class Builder {
        private var fetchTimeoutInSeconds = 60L
        private var minimumFetchIntervalInSeconds = 12 * 60 * 60L

        /**
         * Negative durations are kept here, while the library's builder throws
         * IllegalArgumentException for them.
         */
        fun setFetchTimeoutInSeconds(duration: Long) = apply { fetchTimeoutInSeconds = duration }

        fun setMinimumFetchIntervalInSeconds(duration: Long) = apply { minimumFetchIntervalInSeconds = duration }

        fun build() = FirebaseRemoteConfigSettings(fetchTimeoutInSeconds, minimumFetchIntervalInSeconds)
    }
}
