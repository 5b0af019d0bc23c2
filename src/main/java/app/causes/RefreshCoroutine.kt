/*
 * Refreshes causes through the view model's repository, passing false, and writes the result into
 * causesState; the scope goes unused.
 */
package app.causes

import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(
  val outer: CauseFilterViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val sink = outer.causesState
    sink.value = outer.getCauseFilterCategoriesUseCase.causesRepository.refreshCauses(false)
  }
}
