package uk.co.meldenia.app.engine.models

import r.e.a.s_2

/**
 * Only subTitle is nullable; every other field is required when read.
 */
@s_2(generateAdapter = true)
data class DiscoveryItem(
    val title: String,
    val subTitle: String?,
    val imageUrl: String,
    val contentLink: String,
    val type: DiscoverType
)
