/*
 * Shows a content page as a list and turns item taps into page changes. A Koin-made view model,
 * keyed on the content URL from the navigation arguments, publishes states. Each state is
 * collected while the view's lifecycle allows and replaces every row in the adapter. Taps return
 * through the listener callback, are logged to analytics, and then pick a directions object by
 * action kind, which is handed with this fragment to c_2.z. The initial-animation flag is stored
 * in the instance state bundle and read back on view creation.
 */
package uk.co.meldenia.app.ui.screens.main.quadeTra.page

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsEventTracker
import app.animation.visibilityFor
import app.ui.base.DeferredActionFragment as BaseFragment
import uk.co.meldenia.app.databinding.FragmentConfigurablePageBinding
import extensions.collectWhenStarted
import app.quadetra.BraveZoItemType as ActionSource
import app.quadetra.CoopLivePage as OpenPageAction
import app.quadetra.GamePage as OpenGameAction
import app.quadetra.InternalPage as OpenContentAction
import app.quadetra.ClickAction as PageAction
import app.quadetra.Website as OpenUrlAction
import app.causes.BraveZoAdapter
import app.bravezo.ActionFragmentBraveZoToCoopLiveHomeFragment as ConfigurablePageDirections
import app.bravezo.BraveZoFragmentArgs
import app.bravezo.BraveZoViewModel
import app.bravezo.ActionBraveZoToBraveZo as ContentPageDirections
import app.bravezo.BraveZoListener as PageActionListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.quadeTra.GamePageHandleMethod
import uk.co.meldenia.app.util.FragmentViewBindingDelegate
import webview.WebViewDirections

class BraveZoFragment :
    BaseFragment(R.layout.fragment_configurable_page),
    PageActionListener {

    /**
     * Starts true and changes only when a saved bundle is restored in onViewCreated.
     */
    private var initialAnimationComplete = true

    private val binding by FragmentViewBindingDelegate(this, FragmentConfigurablePageBinding::bind)

    /**
     * Made by Koin with the page's content URL from the navigation arguments.
     */
    private val viewModelLazy4: Lazy<*> = viewModel<BraveZoViewModel> { parametersOf(viewModelDelegate.contentUrl) }

    /**
     * The first call creates the view model through the lazy, and that reads
     * viewModelDelegate.contentUrl. The Koin lambda runs only then, so viewModelDelegate being
     * declared further down does not matter, but the navigation arguments must exist by that
     * point.
     */
    fun viewModel(): BraveZoViewModel {
        return viewModelLazy4.value as BraveZoViewModel
    }

    /**
     * With hide_toolbar, the toolbar is hidden and the background is left unset.
     */
    private val viewModelDelegate: BraveZoFragmentArgs by navArgs()

    /**
     * Uses the same key that onViewCreated reads, so the two strings must stay equal.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("initial_animation_complete", initialAnimationComplete)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs only when the fragment is rebuilt from saved state; on a first creation the
        // field keeps its default of true.
        savedInstanceState?.let {
            initialAnimationComplete = it.getBoolean("initial_animation_complete")
        }

        // A new adapter is made for each view and takes this fragment as its listener, so row taps
        // reach onActionTriggered. It must be assigned before state collection starts, because
        // updateState reads the lateinit field.
        adapter = BraveZoAdapter(this@BraveZoFragment)

        // For example, hideToolbar = false passes true, so the toolbar is shown.
        binding.toolbar.visibility = visibilityFor(!viewModelDelegate.hideToolbar)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        binding.recyclerView.itemAnimator = itemAnimator

        // The toolbar's navigation icon pops the parent fragment manager's back stack.
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Tapping the header button scrolls the list back to the first row.
        binding.header.button.setOnClickListener {
            binding.recyclerView.smoothScrollToPosition(0)
        }

        if (!viewModelDelegate.hideToolbar) {
            view.setBackgroundResource(R.color.loading_nav_bar_bg)
        }

        // Collection is bound to viewLifecycleOwner rather than to the fragment, so it belongs to
        // this view instance and is not tied to a destroyed view.
        collectWhenStarted(viewLifecycleOwner, viewModel().state, ::updateState)
    }

    /** Shows the page's items; a new state replaces the whole list. */
    private fun updateState(state: BraveZoViewModel.State) {
        adapter.items = state.items
        // No per-item change is reported, so every row is rebound on each state.
        adapter.notifyDataSetChanged()
    }

    /**
     * The title becomes the analytics label and the tag becomes the page subtitle.
     */
    override fun onActionTriggered(action: PageAction, title: String?, type: ActionSource, tag: String?) =
        handleAction(action, title, type, tag)

    fun handleAction(
        action: PageAction,
        analyticsLable: String?,
        source: ActionSource,
        pageSubtitle: String?,
    ) {
        // A null title is logged as an empty string, not skipped.
        val label = analyticsLable ?: ""
        (analytics as AnalyticsEventTracker).trackSource(source, label, viewModel().pageName, pageSubtitle)

        // The when is a statement, so any other action subtype does nothing past the analytics
        // call.
        when (action) {
            is OpenUrlAction -> {
                // Web links wrap the action's URL in WebViewDirections.
                com.bumptech.glide.c_2.z(this, WebViewDirections(action.url))
            }

            is OpenContentAction -> {
                val contentUrl = action.contentUrl
                // Content actions build content-page directions from the content URL with both
                // flags set to true.
                com.bumptech.glide.c_2.z(this, ContentPageDirections(contentUrl, true, true))
            }

            is OpenPageAction -> {
                val pageId = action.contentUrl
                // Coop live page actions pass their contentUrl as pageId with a single true flag.
                com.bumptech.glide.c_2.z(this, ConfigurablePageDirections(pageId, true))
            }

            is OpenGameAction -> {
                // Only reads the game action's fields; nothing is opened here.
                val contentUrl = action.contentUrl
                val method: GamePageHandleMethod = action.method
            }
        }
    }

    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: BraveZoAdapter

    private val itemAnimator = DefaultItemAnimator()
}
