/*
 * Plain data holders for causes. Cause is read from JSON with its hyphenated keys mapped by @Json,
 * CauseList pairs the available causes with a string-to-string map of selections, and
 * SelectedCause is a pair of nullable strings.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class Introduction(
    val name: String,
    val link: String
)

data class CauseList(
    val possible: List<Cause>,
    val selected: Map<String, String>
)

@JsonClass(generateAdapter = true)
data class Cause(
    val id: String,
    val name: String,
    val username: String,
    val introduction: String,
    val logo: String,
    @Json(name = "logo-text") val logoText: String,
    @Json(name = "project-name") val projectName: String,
    @Json(name = "request-name") val requestName: String,
    @Json(name = "affirmative-text") val affirmativeText: String,
    @Json(name = "negative-text") val negativeText: String,
)

typealias SelectedCause = Pair<String?, String?>
