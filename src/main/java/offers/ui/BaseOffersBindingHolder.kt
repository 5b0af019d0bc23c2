/*
 * Runs the offers screen's crossfades between the Shown, Hidden and Loading states on top of the
 * generated FragmentOffersListBinding. setState compares the new state with the current one,
 * builds an AnimatorSet of alpha fades for it, stores that set in animatorDelegate and starts it.
 * onCancelAnimation cancels the set stored most recently. The public layoutManager is read here
 * for visible positions and is the same instance BaseOffersFragment installs on offersList, so the
 * two stay paired.
 */
package offers.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.animation.animateAlpha
import app.animation.createItemsAnimator
import app.animation.scratchRect
import app.animator.addAnimatorCallback
import app.animator.addAnimatorEndListener
import animators.AnimatorHolder as PropertyDelegate
import app.ui.base.FeedHolder
import app.ui.layout.LayoutChangeListener

import uk.co.meldenia.app.databinding.FragmentOffersListBinding

class BaseOffersBindingHolder constructor(view: View) :
    FeedHolder<FragmentOffersListBinding>(view, FragmentOffersListBinder.BINDER) {
    /**
     * Null until the first setState, so the first call animates whatever value it gets; only
     * setState changes it.
     */
    var state: OffersListStateKind? = null
        private set
    private var animatorDelegate: Animator? by PropertyDelegate(11, false)

    init {
        binding.root.addOnLayoutChangeListener(LayoutChangeListener(1, this))
    }

    /**
     * Created once per holder; setState's visible-position queries only make sense after the
     * fragment has assigned this instance to offersList.
     */
    val layoutManager = LinearLayoutManager(binding.root.context)

    /**
     * Cancels the set stored by the last setState, or does nothing if none was stored.
     */
    override fun onCancelAnimation() {
        animatorDelegate?.cancel()
    }

    fun setState(value: OffersListStateKind, skipItemAnimation: Boolean) {
        // Repeating the current state returns before any animator is built, so a running
        // transition is not restarted.
        if (state == value) {
            return
        }
        state = value
        val animatorSet = when (value) {
            OffersListStateKind.Shown -> {
                // With skipItemAnimation set, this is null and listOfNotNull below drops it,
                // leaving only the three alpha fades.
                val overlayShowed = if (skipItemAnimation) null else binding.run {
                    val first = layoutManager.findFirstVisibleItemPosition()
                    val last = layoutManager.findLastVisibleItemPosition()
                    // If nothing is laid out, both positions are RecyclerView.NO_POSITION (-1), so
                    // the range holds only -1 and mapNotNull finds no holder for it.
                    val toRange = (first..last)
                    // Removes the RecyclerView's own item animator from this point on, not just
                    // for this transition.
                    offersList.itemAnimator = null
                    val views = toRange.mapNotNull {
                        offersList.findViewHolderForLayoutPosition(it)?.itemView
                    }
                    // Only items actually visible inside the scroll view are animated
                    val visibleViews = views.filter {
                        // scratchRect is a shared Rect: getHitRect fills it, then
                        // getLocalVisibleRect overwrites it, and only that call's Boolean result
                        // decides whether the item is kept.
                        val sR = scratchRect
                        nestedScrollView.getHitRect(sR)
                        it.getLocalVisibleRect(sR)
                    }
                    visibleViews.createItemsAnimator(
                        0L, com.bumptech.glide.d_2.L(root.resources)
                    )
                }

                val informationFadeIn = binding.informationText.animateAlpha(1.0f)
                val containerFadeOut = binding.overlayContainer.animateAlpha(0.0f)
                val spinnerFadeout = binding.progressSpinner.animateAlpha(0.0f)

                val animators = listOfNotNull(
                    overlayShowed,
                    informationFadeIn,
                    containerFadeOut,
                    spinnerFadeout
                )
                // All fades start together; both listeners below change the progress spinner's
                // visibility after the set is built.
                AnimatorSet().apply {
                    playTogether(animators)
                    addAnimatorEndListener(null) {
                        binding.progressSpinner.visibility = View.INVISIBLE
                    }
                    addAnimatorCallback {
                        binding.progressSpinner.visibility = View.GONE
                    }
                }
            }
            // Hidden fades the list and information text out and the overlay in.
            OffersListStateKind.Hidden -> {
                val informationFadeOut = binding.informationText.animateAlpha(0.0f)
                val containerFadeIn = binding.overlayContainer.animateAlpha(1.0f)
                val listFadeOut = binding.offersList.animateAlpha(0.0f)
                val spinnerFadeout = binding.progressSpinner.animateAlpha(0.0f)
                val animators = listOf<Animator>(
                    informationFadeOut,
                    containerFadeIn,
                    listFadeOut,
                    spinnerFadeout
                )
                AnimatorSet().apply {
                    playTogether(animators)
                    // Runs as the set is built, before it starts, so offersSpinner is visible for
                    // the whole fade.
                    binding.offersSpinner.visibility = View.VISIBLE
                }
            }
            // Loading fades the overlay and list out while the progress spinner fades in; the
            // information text is left as it is.
            OffersListStateKind.Loading -> {
                val containerFadeOut = binding.overlayContainer.animateAlpha(0.0f)
                val listFadeOut = binding.offersList.animateAlpha(0.0f)
                val spinnerFadeIn = binding.progressSpinner.animateAlpha(1.0f)
                val animators = listOf(
                    containerFadeOut,
                    listFadeOut,
                    spinnerFadeIn
                )
                AnimatorSet().apply {
                    playTogether(animators)
                }
            }
        }
        // Stored before starting so onCancelAnimation can reach this set while it runs.
        animatorDelegate = animatorSet
        animatorSet.start()
    }
}
