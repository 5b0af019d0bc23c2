/*
 * Suspend callback that ignores its scope and emits true to the scroll-to-offers flow.
 */
package app.offers2

import kotlinx.coroutines.CoroutineScope

class OffersMarkCoroutine(private val offersViewModel: OffersViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        offersViewModel.scrollToOffersUseCase.flow.emit(true)
    }
}
