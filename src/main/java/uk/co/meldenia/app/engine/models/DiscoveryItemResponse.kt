/*
 * Matches the server's JSON keys (subtitle, img_url, content_url) and converts a parsed entry into
 * DiscoveryItem. Unlike DiscoveryItem, its type may be null.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoveryItemResponse(
    val title: String,
    @Json(name = "subtitle") val subTitle: String?,
    @Json(name = "img_url") val imageUrl: String,
    @Json(name = "content_url") val contentLink: String,
    @Json(name = "type") val type: DiscoverType?
) {
  companion object {
    /**
     * Returns null when type is null so callers can filter the entry out; every other field is
     * copied unchanged.
     */
    fun fromDiscoveryItemResponse(discoveryItem: DiscoveryItemResponse): DiscoveryItem? {
      if (discoveryItem.type == null) {
        return null
      }
      return DiscoveryItem(
          discoveryItem.title,
          discoveryItem.subTitle,
          discoveryItem.imageUrl,
          discoveryItem.contentLink,
          discoveryItem.type
      )
    }
  }
}
