package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sealed, so every link kind is declared here and a `when` over this type can be exhaustive
 * without an else branch.
 */
sealed class BraveZoLinkResponse {
    /**
     * Carries no href and has no adapter among these files.
     */
    object Unknown : BraveZoLinkResponse()

    // This links to an external 3rd party website
    @JsonClass(generateAdapter = true)
    data class Website(
        @Json(name = "href") val url: String
    ) : BraveZoLinkResponse()

    // This links to a native page inside the app
    @JsonClass(generateAdapter = true)
    data class InternalPage(
        @Json(name = "href") val contentUrl: String
    ) : BraveZoLinkResponse()

    // This is a link to the gaming page
    @JsonClass(generateAdapter = true)
    data class GamePage(
        @Json(name = "href") val contentUrl: String
    ) : BraveZoLinkResponse()

    // This is a link to the gaming page
    @JsonClass(generateAdapter = true)
    data class GamePageJWTInCookie(
        @Json(name = "href") val contentUrl: String
    ) : BraveZoLinkResponse()

    // This is a link to the live events page
    @JsonClass(generateAdapter = true)
    data class CoopLiveEventsPage(
        @Json(name = "href") val contentUrl: String,
    ) : BraveZoLinkResponse()

    /**
     * Empty, but it lets extension members be declared on the type itself, as
     * BraveZoLinkResponse.Companion.
     */
    companion object

}
