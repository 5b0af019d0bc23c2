package app.wallet

import app.wallet.BalanceState
import wallet.CachedBalance
import wallet.LatestBalance
import wallet.LoadingBalance
import app.balance.QrCodeState
import app.balance.UnavailableBalance
import app.format.balanceDateFormatter
import java.time.ZoneId

// Combines balance, wallet content, QR code state and options into the wallet screen state
class WalletStateMapper :
    suspend (BalanceState, WalletContent, QrCodeState, StateOptions) -> ItemStates {
    override suspend fun invoke(
        balance: BalanceState,
        content: WalletContent,
        qrCode: QrCodeState,
        options: StateOptions,
    ): ItemStates {
        val balanceScreenState: BalanceScreenState = when (balance) {
            is LoadingBalance -> BalanceLoadingState(options.showBalance)

            is CachedBalance, is LatestBalance -> {
                // Only a cached balance gets a timestamp; a latest balance always shows an empty
                // one.
                val isCached = balance is CachedBalance
                // Time of the cached balance, shown in the device's time zone
                val updatedAt = if (balance is CachedBalance) {
                    // A missing update time yields an empty string rather than failing.
                    balance.updatedAt
                        ?.withZoneSameInstant(ZoneId.systemDefault())
                        ?.format(balanceDateFormatter)
                        ?: ""
                } else {
                    ""
                }
                // The first flag is true when the balance is shown or there is no value.
                // Visibility and the hide flag are kept as separate fields derived from the same
                // option.
                BalanceContentState(
                    options.showBalance || !balance.hasValue,
                    balance.amount ?: "",
                    balance.hasValue,
                    isCached,
                    options.showPre24JanMessages,
                    !options.showBalance,
                    updatedAt,
                )
            }

            is UnavailableBalance -> BalanceErrorState(options.showBalance)
        }

        return ItemStates(
            balanceScreenState,
            qrCode,
            content.stampState,
            content.offersState,
            content.coopLiveBannerState,
            options.scrollToOffers,
        )
    }
}
