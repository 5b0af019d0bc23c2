/*
 * Account feed holder that binds its view with AccountBinder and registers itself on the scroll
 * view. It fades the footer and subtitle as the content scrolls. OnLayoutChangeDispatcher stores
 * its heading AnimatorSet in animatorDelegate, so cancelAnimations can stop it.
 */
package app.cause

import android.animation.Animator
import android.view.View

import androidx.core.widget.NestedScrollView

import app.animation.AnimatorHolder
import app.ui.bindings.FragmentAccountBinding
import app.ui.feed.FeedHolder

import kotlin.math.min

import uk.co.meldenia.app.ui.components.views.StateCardView

class CardScrollHolder(view: View) : FeedHolder(view, AccountBinder), u1.i {
    var amountAnimated: Boolean = false
    var balanceAnimated: Boolean = false
    var scrolled: Boolean = false
    var animateOnLayout: Boolean = false
    var animatorDelegate: Animator? by AnimatorHolder(11, false)

    init {
        (binding as FragmentAccountBinding).scroll.setOnScrollChangeListener(this)
    }

    override fun cancelAnimations() {
        animatorDelegate?.cancel()
    }

    /**
     * The first call passes 0L and later calls pass null, because balanceAnimated becomes true
     * after the first call. showTotalCard uses amountAnimated the same way for stateCardTwo.
     */
    fun showBalanceCard(state: Int) {
        StateCardView.animateValue((binding as FragmentAccountBinding).stateCardOne, state, if (balanceAnimated) null else 0L)
        balanceAnimated = true
    }

    fun showTotalCard(state: Int) {
        StateCardView.animateValue((binding as FragmentAccountBinding).stateCardTwo, state, if (amountAnimated) null else 0L)
        amountAnimated = true
    }

    /**
     * Fades the footer linearly over its own height. With height 200, scrollY 50 gives alpha 0.75,
     * and any scrollY of 200 or more gives 0. The subtitle copies the footer's alpha.
     */
    override fun e(v: NestedScrollView, scrollY: Int) {
        val binding = binding as FragmentAccountBinding
        val height = binding.footer.height.toFloat()
        binding.footer.alpha = 1.0f - min(scrollY.toFloat(), height) / height
        binding.subtitle.alpha = binding.footer.alpha
    }
}
