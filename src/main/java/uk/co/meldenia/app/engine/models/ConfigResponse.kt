package uk.co.meldenia.app.engine.models

import o7.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigResponse(
    val minVersion: AppMinVersionConfig
)
