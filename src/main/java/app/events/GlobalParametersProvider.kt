package app.events

import android.os.Build
import app.storage.SessionManager
import java.time.ZonedDateTime
import java.util.UUID

class GlobalParametersProvider(private val sessionManager: SessionManager) {
  /**
   * Generated once per provider instance, so every event from this provider shares the same
   * journeyId.
   */
  private val journeyId: String by lazy { UUID.randomUUID().toString() }

  fun getParameters(): Map<String, Any> {
    val commonProperties = mapOf(
      "source" to "coop-app-android",
      "journeyId" to journeyId,
      "operatingSystem" to "android",
      "dateTime" to ZonedDateTime.now(),
      "operatingSystemVersion" to Build.VERSION.SDK_INT.toString(),
      "deviceModel" to Build.MODEL,
      "appVersion" to "1.53.0.9100",
    )

    // The customerId key is left out entirely, rather than set to null, when the session has no
    // first customer id.
    return sessionManager.customerId?.let { customerId ->
      commonProperties.plus("customerId" to customerId)
    } ?: commonProperties
  }
}
