/*
 * Models each kind of content item a JSON response can carry as one subtype of a sealed class, so
 * a `when` over an item can cover every case. Most subtypes get a Moshi-generated adapter. The
 * base class names no type key, so choosing the subtype for a JSON object is not done by these
 * classes. Links and actions reuse the separate link and action response types.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * Adding a subtype makes every exhaustive `when` over this class fail to compile until it handles
 * the new case.
 */
sealed class BraveZoItemResponse {

    @JsonClass(generateAdapter = true)
    data class Header(
        val text: String
    ) : BraveZoItemResponse() {
        /**
         * The empty companion lets companion extension functions be declared for Header; the same
         * holds for each subtype that declares one.
         */
        companion object;
    }

    @JsonClass(generateAdapter = true)
    data class SubHeading(
        val text: String
    ) : BraveZoItemResponse() {
        companion object;
    }

    @JsonClass(generateAdapter = true)
    data class Paragraph(
        val text: String
    ) : BraveZoItemResponse() {
        companion object;
    }

    /**
     * With generated adapters, a missing or null value for a non-null field such as image throws
     * JsonDataException, while a nullable field such as title becomes null.
     */
    @JsonClass(generateAdapter = true)
    data class Card(
        val image: String,
        val title: String?,
        val description: String,
        val links: List<BraveZoLinkResponse>
    ) : BraveZoItemResponse() {
        companion object;
    }

    @JsonClass(generateAdapter = true)
    data class CoopLiveCard(
        val title: String?,
        val description: String,
        val image: String,
        val action: BraveZoActionResponse?
    ) : BraveZoItemResponse() {
        companion object;
    }

    @JsonClass(generateAdapter = true)
    data class FeaturedCard(
        val image: String,
        val title: String?,
        val description: String,
        val action: BraveZoActionResponse?,
        val links: List<BraveZoLinkResponse>
    ) : BraveZoItemResponse() {
        companion object;
    }

    @JsonClass(generateAdapter = true)
    data class GameCard(
        val image: String,
        val title: String?,
        val description: String,
        val action: BraveZoActionResponse?,
        val links: List<BraveZoLinkResponse>
    ) : BraveZoItemResponse() {
        companion object;
    }

    @JsonClass(generateAdapter = true)
    data class GameCardV2(
        val image: String,
        val title: String?,
        val description: String,
        val action: BraveZoActionResponse?,
        val links: List<BraveZoLinkResponse>
    ) : BraveZoItemResponse() {
        companion object;
    }

    /**
     * Moshi has no built-in LocalDateTime adapter, so one must be registered on the Moshi instance
     * or creating this adapter fails.
     */
    @JsonClass(generateAdapter = true)
    data class CoopLiveEventCard(
        val image: String,
        val title: String,
        val dateAndTime: LocalDateTime,
        val location: String,
        val action: BraveZoActionResponse?,
        val presaleStartDate: LocalDateTime,
        val presaleEndDate: LocalDateTime,
        val soldOut : Boolean
    ) : BraveZoItemResponse() {
        companion object;
    }

    @JsonClass(generateAdapter = true)
    data class ListCard(
        val action: BraveZoActionResponse?,
        @Json(name = "entries") val items: List<Item>
    ) : BraveZoItemResponse() {
        companion object;

        @JsonClass(generateAdapter = true)
        data class Item(
            val description: String?,
            val image: String,
            val links: List<BraveZoLinkResponse>
        )
    }

    @JsonClass(generateAdapter = true)
    data class NavigationList(
        @Json(name = "entries") val items: List<Item>
    ) : BraveZoItemResponse() {
        companion object;

        @JsonClass(generateAdapter = true)
        data class Item(
            val title: String,
            val image: String,
            val links: List<BraveZoLinkResponse>
        )
    }

    /**
     * Unlike the cards, the action here is non-null, so a button without one fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class PrimaryButton(
        val action: BraveZoActionResponse
    ) : BraveZoItemResponse() {
        companion object;
    }

    @JsonClass(generateAdapter = true)
    data class SecondaryButton(
        val action: BraveZoActionResponse
    ) : BraveZoItemResponse() {
        companion object;
    }

    @JsonClass(generateAdapter = true)
    class HorizontalDivider() : BraveZoItemResponse()

    @JsonClass(generateAdapter = true)
    data class AppNativeComponent(
        val subtype: AppNativeComponentSubtype
    ) : BraveZoItemResponse()

    /**
     * Has no fields and no generated adapter; every use shares this single instance.
     */
    object Unknown : BraveZoItemResponse()
}
