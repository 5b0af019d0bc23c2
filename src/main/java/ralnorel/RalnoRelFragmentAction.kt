/*
 * Runs one fragment or presenter operation chosen by actionId: 0 returns Koin parameters holding
 * the view model's offers as a list, 1 to 3 add, accept or dismiss an offer, and any other id
 * tracks the back press and dismisses the sheet. Every id except 0 returns Unit.
 */
package ralnorel

import app.button.PromoCallback
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import uk.co.meldenia.app.ui.screens.main.offers.promo.RalnoRelBottomSheetFragment

class RalnoRelFragmentAction(
    private val fragment: RalnoRelBottomSheetFragment,
    private val actionId: Int,
) : () -> Any {
    override fun invoke(): Any {
        val fragment = fragment
        return when (actionId) {
            0 -> parametersOf(fragment.viewModel.value.ralnoRel.toList())
            1 -> {
                val presenter = fragment.getPresenter()
                // Ignored unless the button state is DEFAULT.
                if (presenter.addOfferButtonState == PromoCallback.DEFAULT) {
                    presenter.getScope().launch { presenter.addOffer() }
                }
                Unit
            }

            2 -> {
                fragment.getPresenter().acceptOffer()
                Unit
            }

            3 -> {
                fragment.getPresenter().dismissOffer()
                Unit
            }

            else -> {
                fragment.getPresenter().trackBackButton()
                fragment.dismiss()
                Unit
            }
        }
    }
}
