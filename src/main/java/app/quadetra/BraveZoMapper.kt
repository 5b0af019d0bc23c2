/*
 * Converts content response items into page items for display, and turns each item's links into a
 * single click action. toPageItems walks the responses in order and builds one item per response
 * through the when branches. It drops any response whose branch yields null or exits early, so the
 * output keeps the input order minus the dropped entries. toClickAction and toPageAction are the
 * shared helpers the card branches use to turn links and actions into click targets. Native
 * components are not built here; they come from the caller's mapping, keyed by subtype.
 */
package app.quadetra

import app.animation.DateFormatType
import app.animation.formatLocalDateTime
import uk.co.meldenia.app.engine.models.content.AppNativeComponentSubtype
import uk.co.meldenia.app.engine.models.content.BraveZoActionResponse
import uk.co.meldenia.app.engine.models.content.BraveZoButtonType
import uk.co.meldenia.app.engine.models.content.BraveZoItemResponse
import uk.co.meldenia.app.engine.models.content.BraveZoLinkResponse
import uk.co.meldenia.app.ui.screens.main.quadeTra.GamePageHandleMethod

/**
 * Maps every link, then keeps only the first result. A list that starts with an Unknown link
 * therefore yields null even when later links are valid: [Unknown, Website] gives null, while
 * [Website, Unknown] gives the Website. An empty list also yields null.
 */
fun List<BraveZoLinkResponse>.toClickAction(): ClickAction? {
    // Both GamePage variants become a GamePage; they differ only in the handle method passed along
    // with the content URL.
    val clickActionItems = map {
        when (it) {
            is BraveZoLinkResponse.InternalPage ->
                InternalPage(
                    it.contentUrl
                )

            is BraveZoLinkResponse.Website -> Website(it.url)
            is BraveZoLinkResponse.CoopLiveEventsPage -> CoopLivePage(
                it.contentUrl,
            )

            is BraveZoLinkResponse.GamePage -> GamePage(
                it.contentUrl, GamePageHandleMethod.HTTP_HEADERS
            )

            is BraveZoLinkResponse.GamePageJWTInCookie -> GamePage(
                it.contentUrl, GamePageHandleMethod.JWT_COOKIES
            )

            BraveZoLinkResponse.Unknown -> null
        }
    }
    return clickActionItems.firstOrNull()
}

/**
 * If the action's links give no click action, the whole action becomes null and is not shown with
 * a missing target; text and type are copied unchanged.
 */
fun BraveZoActionResponse.toPageAction(): BraveZoAction? {
    return links.toClickAction()?.let { BraveZoAction(text, it, type) }
}

/**
 * Some responses produce no item and are left out without failing the page: sub-headings, unknown
 * types, buttons without a click action, and native subtypes that are absent from the mapping or
 * mapped to null.
 */
fun List<BraveZoItemResponse>.toPageItems(nativeComponentMapping: Map<AppNativeComponentSubtype, BraveZoItem?>): List<BraveZoItem> {
    // Holds nullable results so that every branch can be added the same way; the nulls are removed
    // at the end.
    val pageItems = mutableListOf<BraveZoItem?>()
    run {
        // The map call is used only to iterate, and its list is discarded; its label is the target
        // of the return@map exits in the navigation branch.
        this@toPageItems.map {
            when (it) {
                is BraveZoItemResponse.FeaturedCard -> {
                    // A card carries one action, so it fills at most one button slot: PRIMARY goes
                    // to the primary slot, SECONDARY to the secondary slot, and any other or null
                    // type leaves both slots empty.
                    FeaturedCard(
                        title = it.title,
                        image = it.image,
                        description = it.description,
                        clickAction = it.links.toClickAction(),
                        primaryButtonAction = it.action?.takeIf { action ->
                            action.type == BraveZoButtonType.PRIMARY
                        }?.toPageAction(),
                        secondaryButtonAction = it.action?.takeIf { action ->
                            action.type == BraveZoButtonType.SECONDARY
                        }?.toPageAction(),
                    )
                }

                is BraveZoItemResponse.GameCard -> {
                    // Game cards reuse the FeaturedCard layout with the same field and button
                    // rules.
                    FeaturedCard(
                        title = it.title,
                        image = it.image,
                        description = it.description,
                        clickAction = it.links.toClickAction(),
                        primaryButtonAction = it.action?.takeIf { action ->
                            action.type == BraveZoButtonType.PRIMARY
                        }?.toPageAction(),
                        secondaryButtonAction = it.action?.takeIf { action ->
                            action.type == BraveZoButtonType.SECONDARY
                        }?.toPageAction(),
                    )
                }

                is BraveZoItemResponse.GameCardV2 -> {
                    FeaturedCard(
                        title = it.title,
                        image = it.image,
                        description = it.description,
                        clickAction = it.links.toClickAction(),
                        primaryButtonAction = it.action?.takeIf { action ->
                            action.type == BraveZoButtonType.PRIMARY
                        }?.toPageAction(),
                        secondaryButtonAction = it.action?.takeIf { action ->
                            action.type == BraveZoButtonType.SECONDARY
                        }?.toPageAction(),
                    )
                }

                is BraveZoItemResponse.SubHeading -> {
                    // Sub-headings produce no item and are removed by the final null filter.
                    null
                }

                is BraveZoItemResponse.Header ->
                    Header(
                        text = it.text,
                    )

                is BraveZoItemResponse.Card ->
                    Card(
                        title = it.title,
                        image = it.image,
                        description = it.description,
                        clickAction = it.links.toClickAction(),
                    )

                is BraveZoItemResponse.ListCard ->
                    ListCard(
                        items = it.items.map { listCardItem ->
                            Item(
                                description = listCardItem.description,
                                image = listCardItem.image,
                                clickAction = listCardItem.links.toClickAction(),
                            )
                        },
                        action = it.action?.toPageAction(),
                    )

                // Shown only when both of exactly two cards have a click action
                is BraveZoItemResponse.NavigationList -> it.items
                    .takeIf { it.size == 2 }
                    ?.let {
                        Pair(
                            first = it.first().let {
                                // If either card has no click action, return@map leaves this
                                // iteration before the add call, so nothing is added for this
                                // response, not even a null.
                                NavigationCard(
                                    title = it.title,
                                    image = it.image,
                                    clickAction = it.links.toClickAction() ?: return@map
                                )
                            },
                            second = it.last().let {
                                NavigationCard(
                                    title = it.title,
                                    image = it.image,
                                    clickAction = it.links.toClickAction() ?: return@map
                                )
                            }
                        )
                    }?.let {
                        // The first item becomes the left card and the last item the right card.
                        NavigationListCard(
                            leftCard = it.first,
                            rightCard = it.second,
                        )
                    }

                is BraveZoItemResponse.CoopLiveCard -> {
                    // The button is created even when there is no action: its text falls back to
                    // an empty string, and its URL is kept only when the first link resolves to
                    // InternalPage. A CoopLiveEventsPage link resolves to CoopLivePage, not
                    // InternalPage, so it also leaves the URL empty.
                    CoopLiveCard(
                        title = it.title,
                        image = it.image,
                        description = it.description,
                        buttonAction = BraveZoAction(
                            actionText = it.action?.text.orEmpty(),
                            clickAction = CoopLivePage(
                                contentUrl = it.action?.links?.toClickAction()?.let { it as? InternalPage }?.contentUrl.orEmpty()
                            ),
                            type = BraveZoButtonType.COOP_LIVE_BUTTON
                        )
                    )
                }

                is BraveZoItemResponse.CoopLiveEventCard -> {
                    // Gets a PRIMARY Website button whose URL is kept only when the first link
                    // resolves to a Website. The event date uses the COOP_LIVE format, while the
                    // presale dates use the default format.
                    CoopLiveEventCard(
                        image = it.image,
                        title = it.title,
                        dateAndTime = it.dateAndTime.formatLocalDateTime(DateFormatType.COOP_LIVE),
                        location = it.location,
                        action = BraveZoAction(
                            actionText = it.action?.text.orEmpty(),
                            clickAction = Website(
                                url = it.action?.links?.toClickAction()?.let { it as? Website }?.url.orEmpty()
                            ),
                            type = BraveZoButtonType.PRIMARY
                        ),
                        presaleStartDate = it.presaleStartDate.formatLocalDateTime(),
                        presaleEndDate = it.presaleEndDate.formatLocalDateTime(),
                        soldOut = it.soldOut,
                    )
                }

                is BraveZoItemResponse.Paragraph ->
                    Paragraph(
                        text = it.text,
                    )

                is BraveZoItemResponse.SecondaryButton -> it.action.links.toClickAction()
                    ?.let { clickAction ->
                        SecondaryButton(
                            text = it.action.text,
                            clickAction = clickAction,
                        )
                    }

                is BraveZoItemResponse.PrimaryButton -> it.action.links.toClickAction()
                    ?.let { clickAction ->
                        PrimaryButton(
                            text = it.action.text,
                            clickAction = clickAction,
                        )
                    }

                is BraveZoItemResponse.HorizontalDivider -> BraveZoItem.HorizontalDividerItem

                is BraveZoItemResponse.AppNativeComponent -> nativeComponentMapping.getOrDefault(
                    it.subtype,
                    null
                )

                is BraveZoItemResponse.Unknown -> null
            }.let {
                // The value of the when, including null, is added here; only the return@map exit
                // skips this step.
                pageItems.add(
                    it
                )
            }
        }
    }
    // Removes every null collected above and leaves the displayable items in their original order.
    return pageItems.filterNotNull()
}
