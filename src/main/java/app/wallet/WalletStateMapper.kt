/*
 * Builds the wallet screen state as the transform of the combine in WalletViewModel, so it runs
 * each time one of its four inputs changes. The balance becomes a loading or loaded balance state,
 * while the QR code, the content parts and the scroll flag pass through unchanged.
 */
package app.wallet

import app.animation.dateFormatter as balanceDateFormatter
import wallet.Balance as BalanceState
import wallet.CachedBalance
import wallet.LatestBalance
import wallet.LoadingBalance
import wallet.QrScanResult as QrCodeState
import java.time.ZoneId

// Combines balance, wallet content, QR code state and options into the wallet screen state
class WalletStateMapper :
    suspend (BalanceState, WalletContent, QrCodeState, StateOptions) -> BalanceScreenState {
    override suspend fun invoke(
        balance: BalanceState,
        content: WalletContent,
        qrCode: QrCodeState,
        options: StateOptions,
    ): BalanceScreenState {
        val balanceScreenState: app.wallet.BalanceState = when (balance) {
            is LoadingBalance -> LoadingState(options.showBalance)

            is CachedBalance, is LatestBalance -> {
                // Cached and latest balances share one loaded state, but only a cached one gets a
                // timestamp; a null lastUpdated also gives an empty string.
                val isCached = balance is CachedBalance
                // Time of the cached balance, shown in the device's time zone
                val updatedAt = if (balance is CachedBalance) {
                    balance.lastUpdated
                        ?.withZoneSameInstant(ZoneId.systemDefault())
                        ?.format(balanceDateFormatter)
                        ?: ""
                } else {
                    ""
                }
                // A zero balance is shown even when showBalance is false. With showBalance false
                // and isZero true, the first flag is true and the sixth, !showBalance, is also
                // true. A null balance string becomes empty.
                LoadedBalanceState(
                    options.showBalance || balance.isZero,
                    balance.balance ?: "",
                    balance.isZero,
                    isCached,
                    options.showPre24JanMessage,
                    !options.showBalance,
                    updatedAt,
                )
            }
        }

        return BalanceScreenState(
            balanceScreenState,
            qrCode,
            content.stampState,
            content.offersState,
            content.coopLiveBannerState,
            options.scrollToOffers,
        )
    }
}
