/*
 * Handles taps on one OfferViewHolder's buttons: kind 0 is the action button and every other kind
 * is the info button. Both read holder.offerItem at tap time, and nothing is reported when no
 * offer is bound.
 */
package offers

import android.provider.Settings
import android.view.View
import uk.co.meldenia.app.R

class OfferClickListener(
    private val holder: OfferViewHolder,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                with(holder) {
                    with(binding.root) {
                        announceForAccessibility(context.getString(R.string.loading))
                    }

                    // The setting defaults to 1 when unset. A scale of 0 means animations are off,
                    // so the tap is reported straight away instead of animating to FILLED.
                    val animationsEnabled =
                        Settings.Global.getFloat(
                            binding.root.context.contentResolver,
                            Settings.Global.ANIMATOR_DURATION_SCALE,
                            1f,
                        ) != 0f

                    if (animationsEnabled) {
                        transitionAnimator.animateTo(
                            DisableTopicsUseCase.FILLED as Comparable<Any?>,
                            DispatchingThunk(28, v, this),
                        )
                    } else {
                        offerItem?.offer?.let { offer -> listener.onOfferTapped(offer) }
                    }
                }
            }
            else ->
                with(holder) {
                    offerItem?.offer?.let { offer -> listener.onOfferDismissed(offer) }
                }
        }
    }
}
