/*
 * Annotated so that Moshi serialises it through DiscoverNavigationResponseJsonAdapter; entries may
 * be null.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverNavigationResponse(val entries: List<DiscoveryItemResponse>?)
