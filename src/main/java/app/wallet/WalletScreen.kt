/*
 * Builds the wallet as one lazy column of fixed items; each section reads its own part of
 * BalanceScreenState and sends every tap back through WalletScreenInteractions instead of changing
 * state itself. The balance, card, stamps and offers items always come first, so the offers stay
 * at index 3 and the scroll request can target them. The banner item is appended last, only when
 * enabled. Sections whose state is not loaded draw nothing or just a heading.
 */
package app.wallet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cooplive.CoopLiveBannerEnabled
import app.streaks.Complete
import app.streaks.Data
import app.streaks.Message
import app.streaks.Progressing
import app.streaks.StampContent
import app.streaks.StampsUnavailable
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.Offer
import wallet.QrScanActionRequired

/**
 * The wallet screen: balance, membership card, stamps, offers and the Co-op Live banner, in that
 * order; each action goes out through the interactions.
 */
@Composable
fun WalletScreen(state: BalanceScreenState, interactions: WalletScreenInteractions, modifier: Modifier = Modifier) {
    // Held here so the effect below scrolls the same list the column draws.
    val listState = rememberLazyListState()
    // A request to scroll to the offers (after choosing them) is consumed once it is done.
    LaunchedEffect(state.scrollToOffers) {
        if (state.scrollToOffers) {
            // Items 0 to 3 are balance, card, stamps and offers, so index 3 is the offers section.
            listState.animateScrollToItem(3)
            // Consumed only after the scroll finishes: clearing the flag first would change the
            // effect's key and cancel this coroutine mid-scroll.
            interactions.consumeScrollToOffers()
        }
    }
    LazyColumn(modifier.fillMaxSize(), listState) {
        item { BalanceSection(state.balanceState, interactions) }
        item { CardSection(state, interactions) }
        item { StampsSection(state.stampStates, interactions) }
        item { OffersSection(state.offersState, interactions) }
        // Any other visibility leaves the banner item out, so the list ends at the offers.
        if (state.coopLiveBannerState == CoopLiveBannerEnabled) {
            item {
                Column(Modifier.clickable(onClick = interactions.onCoopLiveBannerClicked).padding(16.dp)) {
                    Text(stringResource(R.string.coop_live_title))
                    Text(stringResource(R.string.coop_live_description))
                }
            }
        }
    }
}

@Composable
private fun BalanceSection(balance: BalanceState, interactions: WalletScreenInteractions) {
    // A hidden balance skips the whole section, heading included.
    if (!balance.showBalance) return
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.balance_heading))
        // A loaded balance gets its amount and actions, a failed one a notice.
        when (balance) {
            is LoadedBalanceState -> {
                Text(balance.balance)
                // A balance served from cache shows when it was last fetched, with a button to
                // dismiss that notice.
                if (balance.isCached) {
                    Text(stringResource(R.string.balance_last_updated, balance.lastUpdated))
                    TextButton(interactions.onBalanceCacheMessageDismissClicked) { Text(stringResource(R.string.message_dismiss)) }
                }
                // The info tap hands over the whole loaded state, not just the amount.
                TextButton({ interactions.onDonateInfoClicked(balance) }) { Text(stringResource(R.string.balance_info)) }
                // Donating is offered only when the balance is non-zero.
                if (!balance.isZero) {
                    TextButton(interactions.onDonateBalanceClicked) { Text(stringResource(R.string.donate_label)) }
                }
            }
            is FailedState -> Text(stringResource(R.string.balance_unavailable))
        }
    }
}

@Composable
private fun CardSection(state: BalanceScreenState, interactions: WalletScreenInteractions) {
    Column(Modifier.clickable(onClick = interactions.onMembershipCardClicked).padding(16.dp)) {
        Text(stringResource(R.string.wallet_card_title))
        Text(stringResource(R.string.wallet_card_secondary))
        // The scan notice has its own click handler, so tapping it sends the card error action
        // instead of the card's own click.
        if (state.qrCodeState == QrScanActionRequired) {
            Text(stringResource(R.string.qr_scan_action_required), Modifier.clickable(onClick = interactions.onMembershipCardErrorClicked))
        }
    }
}

@Composable
private fun StampsSection(stamps: StampContent, interactions: WalletScreenInteractions) {
    // Loaded stamps list each row, the unavailable state offers a refresh, and anything else draws
    // nothing.
    when (stamps) {
        is Data -> Column(Modifier.padding(16.dp)) {
            // A non-null cache time means the stamps came from cache; it is shown with the same
            // last-updated string as the balance.
            stamps.loadedFromCacheTime?.let {
                Text(stringResource(R.string.balance_last_updated, it))
                TextButton(interactions.onStampCacheMessageDismissClicked) { Text(stringResource(R.string.message_dismiss)) }
            }
            // Each row is drawn by its type: a progressing stamp opens its info, a complete one
            // adds its reward, and other types are skipped.
            stamps.stampStates.forEach { stamp ->
                when (stamp) {
                    is Message -> Text(stamp.text)
                    is Progressing -> Column(Modifier.clickable { interactions.onStampInfoClicked(stamp) }) {
                        // The description takes title, collected count and total in that order,
                        // for example a title with 3 and 8.
                        Text(stringResource(R.string.reward_row_description, stamp.title, stamp.collectedStamps, stamp.totalStamps))
                        Text(stamp.expiry.label)
                    }
                    is Complete -> Column(Modifier.clickable { interactions.onStampAddClicked(stamp) }) {
                        Text(stamp.title)
                        Text(stamp.subtitle)
                    }
                    else -> Unit
                }
            }
        }
        StampsUnavailable -> Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.content_empty_message))
            TextButton(interactions.onStampRefreshClicked) { Text(stringResource(R.string.content_empty_action)) }
        }
        else -> Unit
    }
}

@Composable
private fun OffersSection(offers: TitleProvider, interactions: WalletScreenInteractions) {
    // Until offers are loaded, the section is left out, title included.
    if (offers !is LoadedOffersState) return
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.wallet_offers_title))
        offers.offers.forEach { offer ->
            Text((offer as Offer).heading, Modifier.clickable { interactions.onOfferClicked(offer) })
        }
        // All three values are covered: choose all and choose more start different actions, and
        // GONE adds no button.
        when (offers.chooseOffersState) {
            ChooseOffersState.CHOOSE_ALL -> TextButton(interactions.onChooseOffersClicked) { Text(stringResource(R.string.offers_help_first_title)) }
            ChooseOffersState.CHOOSE_MORE -> TextButton(interactions.onMoreOffersClicked) { Text(stringResource(R.string.offer_card_label_sec_choose)) }
            ChooseOffersState.GONE -> Unit
        }
    }
}
