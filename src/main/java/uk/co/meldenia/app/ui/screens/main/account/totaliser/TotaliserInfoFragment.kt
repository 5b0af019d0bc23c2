/*
 * Shows totaliser information as a vertical list of content cells taken from the state of a
 * fragment-scoped TotaliserInfoViewModel. On view creation it announces a fixed message to
 * accessibility services, wires the list and toolbar, and collects the state into
 * updateTotaliserState. That method pulls the cells out of a successful CausesInfoResponse. Screen
 * views and the two kinds of back press are each reported with their own analytics event.
 */
package uk.co.meldenia.app.ui.screens.main.account.totaliser

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.ContentType
import app.analytics.AnalyticsEventTracker as ScreenAnalyticsTracker
import backnav.BackPressHandler
import app.content.cell.CellAdapter
import app.content.cell.CellClickListener
import app.events.BannerEvents
import app.navigation.WebPage as OpenLinkAction
import app.repository.Result
import app.repository.Success
import extensions.collectWhenStarted
import org.koin.androidx.viewmodel.ext.android.viewModel
import uk.co.meldenia.app.engine.models.CausesInfoResponse
import uk.co.meldenia.app.util.FragmentViewBindingDelegate
import app.ui.base.DeferredActionFragment
import com.bumptech.glide.c_2
import uk.co.meldenia.app.R
import uk.co.meldenia.app.databinding.FragmentTotaliserInfoBinding

class TotaliserInfoFragment :
    DeferredActionFragment(R.layout.fragment_totaliser_info),
    BackPressHandler,
    CellClickListener {

    private val binding: FragmentTotaliserInfoBinding by FragmentViewBindingDelegate(this, FragmentTotaliserInfoBinding::bind)

    @Override
    override fun onLinkClicked(link: String) {
        c_2.z(this, OpenLinkAction(link))
    }

    private val storeOwnerProvider = { this }
    private val viewModel: TotaliserInfoViewModel by viewModel(ownerProducer = storeOwnerProvider)
    private val adapter = CellAdapter(this)

    override fun onBackPressed(system: Boolean): Boolean {
        val backMode = if (system) ContentType.SYSTEM_BACK else ContentType.BACK_BUTTON
        val tracker = analytics as ScreenAnalyticsTracker
        // Maps the source of back to an event. A system press gives SYSTEM_BACK and then
        // TOTALISER_INFO_SCREEN_SYSTEM_BACK, and a button press gives BACK_BUTTON and then
        // CLOSE_TOTALISER_INFO_SCREEN_CLICKED. The handler always returns false.
        val event = when (backMode) {
            ContentType.SYSTEM_BACK -> BannerEvents.TOTALISER_INFO_SCREEN_SYSTEM_BACK
            ContentType.BACK_BUTTON -> BannerEvents.CLOSE_TOTALISER_INFO_SCREEN_CLICKED
        }
        tracker.analyticsRepository.dispatch(
            event
        )
        return false
    }

    override fun onResume() {
        super.onResume()
        (analytics as ScreenAnalyticsTracker).analyticsRepository.dispatch(
            BannerEvents.TOTALISER_INFO_SCREEN_VIEWED
        )
    }

    /**
     * Stored as a field, so one listener instance is reused each time the view is created.
     */
    private val toolbarClickListener = fun(_: View) {
        back()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Announced on each view creation, including after the view is recreated.
        view.announceForAccessibility(
            getString(R.string.dont_loose_your_membership)
        )
        binding.recyclerView.adapter = adapter

        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.itemAnimator = null
        binding.toolbar.setNavigationOnClickListener(toolbarClickListener)

        collectWhenStarted(viewLifecycleOwner, viewModel.state, this::updateTotaliserState)
    }

    /** The totaliser's info once loaded. */
    fun updateTotaliserState(state: Result) {
        // Any non-Success result, a payload that is not a CausesInfoResponse, or a null
        // totaliserInfo clears the list. For example, a failure result replaces the shown items
        // with an empty list.
        adapter.setItems(((state as? Success)?.responseData as? CausesInfoResponse)?.totaliserInfo ?: emptyList())
    }

}
