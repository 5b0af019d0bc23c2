/*
 * Lists the item kinds of a configurable page and gives each a numeric code equal to its position.
 */
package app.quadetra

/**
 * The kinds of item a configurable (BraveZo) page shows. [code] is the item's view type in the
 * page adapter. AnalyticsEventTracker.trackSource picks the click event by ordinal, so the order
 * here must stay: cards 1-2, list card 6 and its items 7, navigation items 9, buttons 11-12,
 * nudges 14 and the featured card's buttons 15-16.
 */
enum class BraveZoItemType {
    Title,
    Card,
    CoopLiveCard,
    CoopLiveEventCard,
    Header,
    HeaderImage,
    ListCard,
    ListCardItem,
    NavigationListCard,
    NavigationCardItem,
    Paragraph,
    PrimaryButton,
    SecondaryButton,
    FeaturedCard,
    Nudge,
    FeaturedCardPrimaryButton,
    FeaturedCardSecondaryButton,
    Unknown;

    /**
     * Title is 0, Card 1 and Unknown 17, so inserting or moving an entry changes the code of every
     * entry after it.
     */
    val code: Int get() = ordinal
}
