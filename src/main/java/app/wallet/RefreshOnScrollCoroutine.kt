/*
 * Runs once as a coroutine body. If the screen state asks to scroll to offers, it scrolls the list
 * to item 2 and then calls onMoreOffersClicked. label records where to resume when
 * ScreenState.scrollToItem suspends.
 */
package app.wallet

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import lazylist.ScreenState

class RefreshOnScrollCoroutine(
  val state: BalanceScreenState,
  val scrollState: ScreenState,
  val actions: WalletScreenInteractions,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

  var label = 0

  @Suppress("UNCHECKED_CAST")
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val scroll = scrollState
    val acts = actions
    return RefreshOnScrollCoroutine(state, scroll, acts, completion as Continuation<Any?>)
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val scope = p1 as CoroutineScope
    val completion = p2 as Continuation<*>
    // invoke always builds a fresh instance through create and starts it with a successful Unit,
    // so this instance's label is never advanced by invoke.
    return (create(scope, completion) as RefreshOnScrollCoroutine).invokeSuspend(Result.success(Unit))
  }

  /**
   * label 0 is the first run. label 1 resumes after the scroll, where getOrThrow rethrows any
   * failure from the scroll before onMoreOffersClicked is called. Any other label throws
   * IllegalStateException.
   */
  override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspended = COROUTINE_SUSPENDED
    if (label != 0) {
      if (label != 1) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      result.getOrThrow()
      actions.onMoreOffersClicked()
    } else {
      result.getOrThrow()
      if (state.scrollToOffers) {
        // label is set before the call so that a suspension resumes in the label-1 branch. If
        // scrollToItem returns without suspending, the callback runs here directly. When
        // scrollToOffers is false, nothing is called.
        label = 1
        if (ScreenState.scrollToItem(scrollState, 2, this) == suspended) {
          return suspended
        }
        actions.onMoreOffersClicked()
      }
    }
    return Unit
  }
}
