package uk.co.meldenia.app.engine.models.cooplive

import com.squareup.moshi.JsonClass

/**
 * State of the Co-op Live banner: its text and images.
 */
@JsonClass(generateAdapter = true)
data class CoopLiveBannerState(
    val text: String,
    val images: List<String>,
)
