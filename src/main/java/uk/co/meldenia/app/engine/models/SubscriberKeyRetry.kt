package uk.co.meldenia.app.engine.models

// A simple model to hold a subscriber key along with retry info.
data class SubscriberKeyRetry(
    val key: String? = null, // the subscriber key (nullable)
    var retryAfterSeconds: Long = 43200L,
    var maxRetries: Int = 6
)
