/*
 * On a successful offer-id result, refreshes the offers repository and then writes freshly loaded
 * wallet stamp states into the owner's stamp state. Any other input, including null, does nothing.
 */
package app.wallet

import app.offers.OfferIdState
import app.offers.OfferIdSuccess

internal class HandleInputCoroutine(
    private val owner: WalletViewModel,
    private val input: OfferIdState?
) {

    suspend operator fun invoke() {
        if (this.input !is OfferIdSuccess) return
        val offersManager = this.owner.streakOffersUseCase.offersRepository
        offersManager.refresh()
        val stampState = this.owner.stampState
        val walletStamps = this.owner.getWalletAllStampStateUseCase.loadStampStates()
        stampState.value = walletStamps
        return
    }
}
