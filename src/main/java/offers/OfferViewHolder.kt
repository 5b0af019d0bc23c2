package offers

import android.animation.Animator
import android.content.res.Resources
import androidx.compose.foundation.lazy.layout.u_2
import androidx.lifecycle.w_2
import callbacks.ViewHolderCallback
import databinding.IndexedCreatorFactory
import delegates.AnimatorHolder
import e2.p0
import items.OfferItem
import app.ui.layout.LayoutChangeListener
import o1.Y_2
import app.animation.AnimatedValueSequence

class OfferViewHolder(
    val binding: IndexedCreatorFactory,
    lifecycleOwner: w_2,
    val listener: ConfigLoader,
) : p0(binding.root) {
    /**
     * The animation suppliers below read the holder back from this object's e field.
     */
    val animatorHolder =
        u_2(23, this)

    val animatorMap = AnimatorHolder(11, false)

    var loadingAnimationDelegate: Animator? by animatorMap

    var offerItem: OfferItem? = null

    /**
     * Forward suppliers 0 to 2 and reverse suppliers 3 to 5 are given in matching order, one pair
     * per step between display states.
     */
    val transitionAnimator =
        AnimatedValueSequence(
            lifecycleOwner,
            DisableTopicsUseCase.values().toList(),
            listOf(
                OfferAnimationSupplier(this, 0),
                OfferAnimationSupplier(this, 1),
                OfferAnimationSupplier(this, 2),
            ),
            listOf(
                OfferAnimationSupplier(this, 3),
                OfferAnimationSupplier(this, 4),
                OfferAnimationSupplier(this, 5),
            ),
        )

    init {
        val actionButton = binding.actionButton
        // Kind 0 is the action button, which animates to the tap; kind 1 is the info button, which
        // dismisses.
        actionButton.setOnClickListener(OfferClickListener(this, 0))
        binding.infoButton.setOnClickListener(OfferClickListener(this, 1))
        actionButton.addOnLayoutChangeListener(LayoutChangeListener(2, this))

        Y_2.n(
            actionButton,
            ViewHolderCallback(5, this@OfferViewHolder),
        )

        with(binding.offerAddingContainer) {
            addOnLayoutChangeListener(OfferAddingContainerLayoutListener())
        }
    }

    val resources: Resources
        get() = binding.root.resources
}
