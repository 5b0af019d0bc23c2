/*
 * Discover entry whose fields are all non-null except subTitle; type uses DiscoverType.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoveryItem(
    val title: String,
    val subTitle: String?,
    val imageUrl: String,
    val contentLink: String,
    val type: DiscoverType
)
