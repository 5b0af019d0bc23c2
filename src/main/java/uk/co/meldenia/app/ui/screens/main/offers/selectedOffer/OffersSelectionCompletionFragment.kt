/*
 * Shows the end of the offer selection flow: a Compose area driven by the completion view model, a
 * done button, and an animation run by a CompletionAnimator bound to this fragment. Back presses
 * go through the animator, and its startAnimation result decides whether the press is consumed.
 * The done button instead forwards to the view model's onBackPressed. The animator starts when
 * content is ready and is cancelled in onDestroy. While the view exists, a view-scoped coroutine
 * waits for the selection to be saved.
 */
package uk.co.meldenia.app.ui.screens.main.offers.selectedOffer

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.ViewCompositionStrategy
import backnav.BackPressHandler
import app.ui.base.DeferredActionFragment as BaseFragment
import coroutines.FragmentCoroutines
import app.offers.completion.CompletionAnimator
import app.offers.completion.OffersCompletionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import uk.co.meldenia.app.R
import uk.co.meldenia.app.databinding.FragmentOffersSelectionCompletionBinding
import uk.co.meldenia.app.util.FragmentViewBindingDelegate

class OffersSelectionCompletionFragment :
    BaseFragment(R.layout.fragment_offers_selection_completion),
    BackPressHandler {

    val binding by FragmentViewBindingDelegate(this, FragmentOffersSelectionCompletionBinding::bind)

    internal val viewModel: OffersCompletionViewModel by viewModel()

    private val transitionHelper = CompletionAnimator(this)

    /**
     * Set to true from composition when the stored selection is missing any required id. Nothing
     * in this class resets it to false.
     */
    var pendingDismiss = false

    /**
     * The animator's return value is passed straight back, so whether the press is consumed
     * depends on startAnimation.
     */
    override fun onBackPressed(isSystemBack: Boolean): Boolean = transitionHelper.startAnimation()

    override fun onDestroy() {
        super.onDestroy()
        transitionHelper.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The composition is disposed with the view tree's lifecycle, so it is rebuilt
            // whenever the view is recreated.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent {
                ScreenContent(viewModel)
            }
            doneButton.setOnClickListener {
                viewModel.onBackPressed()
            }
            view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            }
            // The wait runs in the view's scope and is cancelled when the view is destroyed.
            FragmentCoroutines.launchInViewScope(this@OffersSelectionCompletionFragment) {
                viewModel.awaitSelectionSaved()
            }
        }
    }

    @Composable
    fun ScreenContent(viewModel: OffersCompletionViewModel) {
        val selection = viewModel.selection
        // The current value is read once per composition, not collected.
        if (!selection.store.selectedIds.value.containsAll(selection.catalogue.requiredIds())) {
            // SideEffect runs only after the composition is applied, so the flag is written once
            // the frame that found the gap commits. Example: with required ids {a, b} and selected
            // ids {a}, the flag becomes true.
            SideEffect { pendingDismiss = true }
        }
    }

    override fun onContentReady() {
        transitionHelper.createAndStartAnimation()
    }
}
