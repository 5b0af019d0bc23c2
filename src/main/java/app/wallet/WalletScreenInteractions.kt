/*
 * Groups the fifteen callbacks the wallet screen composables receive into one value, which
 * ExpiryComposables.WalletScreen and ExpiryCard both take. Four of the callbacks take one Any?
 * argument, and equality is compared callback by callback.
 */
package app.wallet

data class WalletScreenInteractions(
    val onDonateBalanceClicked: () -> Unit,
    val onDonateInfoClicked: (Any?) -> Unit,
    val onMembershipCardErrorClicked: () -> Unit,
    val onMembershipCardClicked: () -> Unit,
    val onStampInfoClicked: (Any?) -> Unit,
    val onStampAddClicked: (Any?) -> Unit,
    val onStampRefreshClicked: () -> Unit,
    val onStampCacheMessageDismissClicked: () -> Unit,
    val onBalanceCacheMessageDismissClicked: () -> Unit,
    val onOfferClicked: (Any?) -> Unit,
    val consumeScrollToOffers: () -> Unit,
    val onChooseOffersClicked: () -> Unit,
    val onMoreOffersClicked: () -> Unit,
    val onOffersRetryClicked: () -> Unit,
    val onCoopLiveBannerClicked: () -> Unit
) {
    companion object {
        /**
         * Runs once, when the companion object is initialized.
         */
        init {
            // Builds an instance with no-op callbacks; the result is not kept.
            WalletScreenInteractions(
                {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}
            )
        }
    }
}
