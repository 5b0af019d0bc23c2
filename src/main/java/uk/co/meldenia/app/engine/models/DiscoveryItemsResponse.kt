/*
 * Top-level discovery payload as parsed from JSON: navigation is optional, entries are required.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoveryItemsResponse(
    val navigation: DiscoverNavigationResponse?,
    val entries: List<DiscoveryItemResponse>
)
