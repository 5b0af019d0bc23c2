/*
 * Holds one offer card's binding and the state that the adapter, click listeners and animation
 * suppliers share: the bound offerItem, the transitionAnimator and the loading animator.
 * Construction wires the action and info buttons to OfferClickListener kinds 0 and 1 and attaches
 * the layout listeners, so a holder is ready before its first bind.
 */
package offers

import android.animation.Animator
import android.content.res.Resources
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import callbacks.ViewHolderCallback
import databinding.IndexedCreatorFactory
import animators.AnimatorHolder
import offers.ui.OffersState as OfferItem
import app.ui.layout.LayoutChangeListener
import app.animation.AnimatedValueSequence

class OfferViewHolder(
    val binding: IndexedCreatorFactory,
    lifecycleOwner: LifecycleOwner,
    val listener: ConfigLoader,
) : RecyclerView.ViewHolder(binding.root) {
    val animatorHolder =
        ViewHolderRef(23, this)

    val animatorMap = AnimatorHolder(11, false)

    var loadingAnimationDelegate: Animator? by animatorMap

    var offerItem: OfferItem? = null

    /**
     * Both lists hold three suppliers; each in the second list undoes its partner at the same
     * index in the first (0 and 3, 1 and 4, 2 and 5).
     */
    val transitionAnimator =
        AnimatedValueSequence(
            lifecycleOwner,
            DisableTopicsUseCase.values().toList() as List<Comparable<Any?>>,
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
        actionButton.setOnClickListener(OfferClickListener(this, 0))
        binding.infoButton.setOnClickListener(OfferClickListener(this, 1))
        actionButton.addOnLayoutChangeListener(LayoutChangeListener(2, this))

        ViewCompat.setAccessibilityDelegate(
            actionButton,
            ViewHolderCallback(5, this@OfferViewHolder),
        )

        with(binding.offerAddingContainer) {
            addOnLayoutChangeListener(OfferAddingContainerLayoutListener())
        }
    }

    /**
     * Read from the root view on every access.
     */
    val resources: Resources
        get() = binding.root.resources
}
