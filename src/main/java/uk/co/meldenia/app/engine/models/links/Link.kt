/*
 * Describes one link by relation and target, with a method defaulting to GET.
 */
package uk.co.meldenia.app.engine.models.links

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Link(
    val rel: String,
    val href: String,
    val method: String = "GET"
)
