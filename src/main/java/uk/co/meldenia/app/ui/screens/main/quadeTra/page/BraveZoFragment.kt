package uk.co.meldenia.app.ui.screens.main.quadeTra.page

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.DeferredActionFragment as BaseFragment
import callbacks.FragmentCallback
import uk.co.meldenia.app.databinding.FragmentConfigurablePageBinding
import extensions.FragmentExtensions
import pageactions.ActionSource
import pageactions.OpenCardsAction
import pageactions.OpenContentAction
import pageactions.OpenGameAction
import pageactions.OpenPageAction
import pageactions.OpenUrlAction
import pageactions.PageAction
import app.causes.BraveZoAdapter
import pageui.ConfigurablePageDirections
import app.bravezo.BraveZoFragmentArgs
import app.bravezo.BraveZoViewModel
import pageui.ContentPageDirections
import pageui.PageActionListener
import pageui.PageFragmentLambda
import pageui.PageInsetsListener
import pageui.PageItemAnimator
import pageui.PageItemTouchCallback
import pageui.PageScrollHelper
import pageui.PageViewModelInitializer
import references.FragmentFunctionReference
import shared.DeferredAction
import shared.FragmentProducer
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.quadeTra.GamePageHandleMethod
import viewutils.ViewVisibility
import webview.WebViewDirections

/**
 * Renders a configurable page as a list and routes tapped page actions to navigation, recording
 * each one with analytics first.
 */
class BraveZoFragment :
    BaseFragment(R.layout.fragment_configurable_page),
    PageActionListener {

    /**
     * Starts true and is restored from the saved bundle, so the first-run animation state survives
     * recreation.
     */
    private var initialAnimationComplete = true

    private val binding by com.google.common.util.concurrent.a_2.m0(this, FragmentConfigurablePageBinding::bind)

    /**
     * Not thread-safe lazy; it must be read from the main thread only.
     */
    private val viewModelLazy4: Lazy<*> = lazy(
        LazyThreadSafetyMode.NONE,
        PageViewModelInitializer(this, FragmentProducer(this, 12), PageFragmentLambda(this, 0), 0),
    )

    fun viewModel(): BraveZoViewModel {
        return viewModelLazy4.value as BraveZoViewModel
    }

    /**
     * When embedded, the toolbar is hidden and the background is left unset.
     */
    private val viewModelDelegate: BraveZoFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()

        binding.recyclerView.setOnApplyWindowInsetsListener(PageInsetsListener(this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read back in onViewCreated.
        outState.putBoolean("initial_animation_complete", initialAnimationComplete)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        savedInstanceState?.let {
            // Only read when a saved bundle exists; a fresh view keeps the field as it is.
            initialAnimationComplete = it.getBoolean("initial_animation_complete")
        }

        // Assigned before the recycler view uses it; reading the lateinit field earlier throws.
        adapter = BraveZoAdapter(this@BraveZoFragment)

        binding.toolbar.visibility = ViewVisibility.visibleOrGone(!viewModelDelegate.isEmbedded)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        ItemTouchHelper(PageItemTouchCallback(requireContext(), FragmentCallback(13, this)))
            .attachToRecyclerView(binding.recyclerView)

        binding.recyclerView.itemAnimator = itemAnimator

        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.header.button.setOnClickListener {
            binding.recyclerView.smoothScrollToPosition(0)
        }

        if (!viewModelDelegate.isEmbedded) {
            view.setBackgroundResource(R.color.loading_nav_bar_bg)
        }

        postAction(PageFragmentLambda(this, 1))

        // Observation is started only after the adapter and layout manager are set, so the first
        // state has a list to render into.
        FragmentExtensions.observe(
            this,
            viewModel().state,
            FragmentFunctionReference(
                this,
                BraveZoFragment::class.java,
                "updateState",
                "updateState(Luk/co/meldenia/app/ui/screens/main/quadeTra/page/BraveZoViewModel\$State;)V",
                12,
            ),
        )
    }

    /**
     * Every action is tracked before navigating; a null analytics label is sent as an empty
     * string.
     */
    fun handleAction(
        action: PageAction,
        analyticsLable: String?,
        source: ActionSource,
        pageSubtitle: String?,
    ) {
        val label = analyticsLable ?: ""
        (analytics() as AnalyticsTracker).trackAction(source, label, viewModel().pageName, pageSubtitle)

        when (action) {
            is OpenUrlAction -> {
                com.bumptech.glide.c_2.z(this, WebViewDirections(action.url))
            }

            is OpenContentAction -> {
                val contentUrl = action.contentUrl
                com.bumptech.glide.c_2.z(this, ContentPageDirections(contentUrl, true, true))
            }

            is OpenCardsAction -> {
                // The subtitle step is posted only when a subtitle exists; navigation to cards
                // happens either way.
                if (pageSubtitle != null) {
                    postAction(DeferredAction(17, this, pageSubtitle))
                }
                com.bumptech.glide.c_2.z(this, ActionOnlyNavDirections(R.id.cards))
            }

            is OpenPageAction -> {
                val pageId = action.pageId
                com.bumptech.glide.c_2.z(this, ConfigurablePageDirections(pageId, true))
            }

            is OpenGameAction -> {
                // Only reads the game action's fields; nothing is opened here.
                val contentUrl = action.contentUrl
                val method: GamePageHandleMethod = action.method
            }
        }
    }

    lateinit var adapter: BraveZoAdapter

    private val itemAnimator = PageItemAnimator(this)

    private val scrollHelper: PageScrollHelper = PageScrollHelper()
}
