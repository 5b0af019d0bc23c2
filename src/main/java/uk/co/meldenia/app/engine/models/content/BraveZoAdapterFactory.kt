/*
 * Builds the Moshi adapters for content items, links, button types and native component subtypes.
 * Items and links are polymorphic: a label key in each JSON object picks the concrete subclass.
 * Items use the type key and links use the rel key. An unlisted label falls back to a shared
 * Unknown value instead of failing. The two enum adapters map raw strings to constants in both
 * directions, and each falls back to a fixed constant when no raw value matches. Each function
 * returns a new factory or adapter object, which only takes effect once it is added to a Moshi
 * builder.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

object BraveZoAdapterFactory {
    fun createPageItemAdapter(): PolymorphicJsonAdapterFactory<BraveZoItemResponse> {
        // Labels are the wire values of type, and some differ from the class names:
        // "navigationCardRow" gives NavigationList and "horizontalRule" gives HorizontalDivider.
        // Any type label not listed decodes as Unknown.
        val page = PolymorphicJsonAdapterFactory.of(BraveZoItemResponse::class.java, "type")
            .withSubtype(
                BraveZoItemResponse.FeaturedCard::class.java, "featuredCard"
            )
            .withSubtype(
                BraveZoItemResponse.GameCard::class.java, "gameCard"
            )
            .withSubtype(
                BraveZoItemResponse.GameCardV2::class.java, "gameCardV2"
            )
            .withSubtype(
                BraveZoItemResponse.CoopLiveCard::class.java, "coopLiveCard"
            )
            .withSubtype(
                BraveZoItemResponse.CoopLiveEventCard::class.java, "coopLiveEventCard"
            )
            .withSubtype(
                BraveZoItemResponse.Card::class.java, "card"
            )
            .withSubtype(
                BraveZoItemResponse.Header::class.java, "header"
            )
            .withSubtype(
                BraveZoItemResponse.SubHeading::class.java, "subHeading"
            )
            .withSubtype(
                BraveZoItemResponse.Paragraph::class.java, "paragraph"
            )
            .withSubtype(
                BraveZoItemResponse.ListCard::class.java, "listCard"
            )
            .withSubtype(
                BraveZoItemResponse.NavigationList::class.java, "navigationCardRow"
            )
            .withSubtype(
                BraveZoItemResponse.PrimaryButton::class.java, "primaryButton"
            )
            .withSubtype(
                BraveZoItemResponse.SecondaryButton::class.java, "secondaryButton"
            )
            .withSubtype(
                BraveZoItemResponse.HorizontalDivider::class.java, "horizontalRule"
            )
            .withSubtype(
                BraveZoItemResponse.AppNativeComponent::class.java, "appNativeComponent"
            ).withDefaultValue(BraveZoItemResponse.Unknown)
        return page
    }

    /**
     * Link labels also differ from the class names: "page" gives InternalPage and "gameLink" gives
     * GamePage.
     */
    fun createLinkAdapter(): PolymorphicJsonAdapterFactory<BraveZoLinkResponse> {
        // Links are keyed by "rel", and an unlisted rel gives
        // BraveZoLinkResponse.Unknown.
        val page = PolymorphicJsonAdapterFactory.of(BraveZoLinkResponse::class.java, "rel")
            .withSubtype(
                BraveZoLinkResponse.Website::class.java, "website"
            )
            .withSubtype(
                BraveZoLinkResponse.InternalPage::class.java, "page"
            )
            .withSubtype(
                BraveZoLinkResponse.CoopLiveEventsPage::class.java, "coopLiveEventsPage"
            )
            .withSubtype(
                BraveZoLinkResponse.GamePage::class.java, "gameLink"
            )
            .withSubtype(
                BraveZoLinkResponse.GamePageJWTInCookie::class.java, "gameLinkJWTInCookie"
            ).withDefaultValue(BraveZoLinkResponse.Unknown)
        return page
    }

    fun createButtonTypeAdapter(): Any = object {
        // Builds a raw-to-constant map on every call. An unknown string such as "tertiary" becomes
        // PRIMARY instead of failing, so writing that value back gives "primaryButton", not the
        // original string.
        @FromJson fun fromJson(value: String): BraveZoButtonType =
            BraveZoButtonType.values().associateBy { it.raw }[value]
                ?: BraveZoButtonType.PRIMARY

        @ToJson fun toJson(type: BraveZoButtonType): String = type.raw
    }

    /**
     * Works like the button adapter. UNKNOWN is the only constant, so every input string decodes
     * to UNKNOWN, either by a match or through the fallback.
     */
    fun createAppNativeComponentSubtypeAdapter(): Any = object {
        @FromJson fun fromJson(value: String): AppNativeComponentSubtype =
            AppNativeComponentSubtype.values().associateBy { it.raw }[value]
                ?: AppNativeComponentSubtype.UNKNOWN

        @ToJson fun toJson(type: AppNativeComponentSubtype): String = type.raw
    }
}
