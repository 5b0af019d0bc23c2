/*
 * Builds app config from a ConfigResponse's minVersion.android string, wrapped as AppVersion.
 */
package uk.co.meldenia.app.engine.models

data class AppConfig(val minVersion: AppVersion) {
  companion object {
    fun fromConfigResponse(configResponse: ConfigResponse) =
      AppConfig(AppVersion(configResponse.minVersion.android))
  }
}
