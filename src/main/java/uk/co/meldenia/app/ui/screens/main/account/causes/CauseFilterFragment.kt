/*
 * A cause filter screen: a category list that reports to this fragment as its listener, plus a
 * bottom sheet. A back press closes the sheet when it is expanded and otherwise passes through;
 * resetBottomSheet restores the scroll position and shadow on the way out. The view model's state
 * and filterCategory flows are delivered to updateState and updateFilterState through function
 * references.
 */
package uk.co.meldenia.app.ui.screens.main.account.causes

import app.analytics.AnalyticsEventTracker
import analyticsevents.ButtonEvents
import analyticsevents.CauseEvents
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import backhandling.OnBackPressedHandler
import app.causes.CauseFilterClickListener
import app.causes.CauseFilterListener
import app.causes.CauseFilterSelectionViewModel
import app.causes.CauseFilterSheetAction
import app.causes.CauseFilterTouchListener
import causefeature.CauseFilterViewBinder
import app.causes.ClearCategoryJob
import app.causes.BraveZoAdapter
import com.bumptech.glide.d_2
import com.google.common.util.concurrent.a_2
import uk.co.meldenia.app.databinding.FragmentCauseFilterBinding
import flowcollection.collectInUI
import app.ui.base.DeferredActionFragment
import fragmentsupport.FragmentProducer
import app.notifications.ViewModelFactory
import kotlinx.coroutines.launch
import references.FragmentFunctionReference
import app.screen.SignInDialogAction
import app.wallet.MultiLambda
import uk.co.meldenia.app.R
import app.cache2.getBottomSheetBehavior
import app.cache2.isExpanded
import app.animation.BottomSheetCallbackAdapter
import viewutils.hideAnimated

class CauseFilterFragment : DeferredActionFragment(R.layout.fragment_cause_filter), CauseFilterListener, OnBackPressedHandler {

    private val binding: FragmentCauseFilterBinding by a_2.m0(this, CauseFilterViewBinder.INSTANCE)
    private val viewModel: CauseFilterSelectionViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactory(this, FragmentProducer(this, 7), 6)
    )

    /**
     * The adapter is created with the fragment, not the view, so the same instance is reattached
     * each time the view is rebuilt; it starts with no items.
     */
    private val categoryAdapter = BraveZoAdapter().apply {
        items = emptyList()
    }

    override fun onBackPressed(fromSystem: Boolean): Boolean {
        val sheetExpanded = binding.bottomSheet.getBottomSheetBehavior().isExpanded()
        // Only an expanded sheet consumes the back press: the logged event records whether the
        // system back or the close button caused it, then the sheet is reset and true is returned.
        return when (sheetExpanded) {
            true -> {
                (tracker as AnalyticsEventTracker).eventLogger.log(
                    if (fromSystem) CauseEvents.FILTER_SYSTEM_BACK else ButtonEvents.FILTER_CLOSE
                )
                resetBottomSheet()
                true
            }
            false -> false
        }
    }

    override fun onResume() {
        super.onResume()
        // Launches ClearCategoryJob in the view model's scope, with null as its second argument,
        // on every resume.
        viewModel.scope().launch(block = ClearCategoryJob(viewModel, null))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.causesRecyclerView.adapter = categoryAdapter
        binding.causesRecyclerView.layoutManager = LinearLayoutManager(binding.causesRecyclerView.context)
        // With no item animator, list updates replace rows in place without change animations.
        binding.causesRecyclerView.itemAnimator = null

        categoryAdapter.listener = this

        // One listener class serves the toolbar, the close button and the three filter buttons.
        // Each instance gets this fragment and its own number: 4 here, 0 for close, 1 to 3 for the
        // filters.
        binding.toolbar.setNavigationOnClickListener(CauseFilterClickListener(this, 4))

        binding.sheetOverlay.alpha = 0F

        binding.bottomSheet.getBottomSheetBehavior().J(5)

        val behavior = binding.bottomSheet.getBottomSheetBehavior()
        behavior.addBottomSheetCallback(
            BottomSheetCallbackAdapter(MultiLambda(6, this), SignInDialogAction(1, this), behavior)
        )

        runDeferred(CauseFilterSheetAction(this, 0))

        binding.bottomSheetShadow.setOnTouchListener(CauseFilterTouchListener(0, this))

        binding.closeButton.setOnClickListener(CauseFilterClickListener(this, 0))

        binding.causeFilterButton.setOnClickListener(CauseFilterClickListener(this, 1))
        binding.productFilterButton.setOnClickListener(CauseFilterClickListener(this, 2))
        binding.countryFilterButton.setOnClickListener(CauseFilterClickListener(this, 3))


        // Each emission of the view model's state is passed to updateState; the string is that
        // method's signature.
        collectInUI(
            viewModel.state,
            FragmentFunctionReference(
                this, CauseFilterFragment::class.java, "updateState",
                "updateState(Luk/co/meldenia/app/ui/screens/main/account/causes/CauseFilterViewModel\$State;)V", 7
            )
        )
        collectInUI(
            viewModel.filterCategory,
            FragmentFunctionReference(
                this, CauseFilterFragment::class.java, "updateFilterState",
                "updateFilterState(Luk/co/meldenia/app/engine/models/CauseFilterCategory;)V", 8
            )
        )

    }

    private fun resetBottomSheet() {
        // The accessibility announcement comes first. Then the view model's initialCategory is
        // passed to filterCategory, the sheet is scrolled to the top and the shadow is hidden with
        // an animation.
        binding.bottomSheet.announceForAccessibility(getString(R.string.announce_collapsable))
        viewModel.filterCategory.i(viewModel.initialCategory)
        binding.bottomSheetScrollView.smoothScrollTo(0, 0)
        binding.bottomSheetShadow.hideAnimated(duration = d_2.M(resources))
        // Ends with the same call and argument that onViewCreated makes when the view is set up.
        binding.bottomSheet.getBottomSheetBehavior().J(5)
    }

}
