/*
 * Wraps one donation of a fixed amount as a callable, which DonateAmountAction hands to the state
 * holder's load.
 */
package donation

import app.viewmodel2.ScopedViewModel
import donate.AmountViewModel

class BalanceAction(
  private val source: ScopedViewModel,
  private val amount: Double,
  private val kind: Int,
) : () -> Any? {
  override fun invoke(): Any? = when (kind) {
    // Kind 0 casts source to DonateViewModel and any other kind casts to AmountViewModel, so a
    // mismatched source throws ClassCastException.
    0 -> (source as DonateViewModel).customerRepository.donate(amount)
    else -> (source as AmountViewModel).customerRepository.donate(amount)
  }
}
