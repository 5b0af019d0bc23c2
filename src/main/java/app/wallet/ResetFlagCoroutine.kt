/*
 * Emits false into the owner's scroll-to-offers flow.
 */
package app.wallet

internal class ResetFlagCoroutine(private val owner: WalletViewModel) {

    suspend operator fun invoke() {
        owner.scrollToOffersUseCase.flow.emit(false)
    }
}
