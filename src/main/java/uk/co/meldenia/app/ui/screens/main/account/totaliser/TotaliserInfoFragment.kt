package uk.co.meldenia.app.ui.screens.main.account.totaliser

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.ContentType
import app.analytics.ScreenAnalyticsTracker
import app.back.BackPressHandler
import app.content.cell.CellAdapter
import app.content.cell.CellClickListener
import app.events.BannerEvents
import app.flow.collectInFragment
import app.links.OpenLinkAction
import app.ui.base.DeferredActionFragment
import com.bumptech.glide.c_2
import com.google.common.util.concurrent.a_2
import kotlin.LazyThreadSafetyMode
import uk.co.meldenia.app.R
import uk.co.meldenia.app.databinding.FragmentTotaliserInfoBinding

class TotaliserInfoFragment :
    DeferredActionFragment(R.layout.fragment_totaliser_info),
    BackPressHandler,
    CellClickListener {

    /**
     * Binding is usable only while the fragment's view exists.
     */
    private val binding: FragmentTotaliserInfoBinding by a_2.m0(this, FragmentTotaliserInfoBinding::bind)

    @Override
    override fun onLinkClicked(link: String) {
        c_2.z(this, OpenLinkAction(link))
    }

    private val storeOwnerProvider = { this }
    /**
     * Unsynchronised lazy: first read must be on the main thread, which happens in onViewCreated.
     */
    private val viewModel: TotaliserInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        totaliserViewModel(storeOwnerProvider)
    }
    private val adapter = CellAdapter(this)

    override fun onBackPressed(system: Boolean): Boolean {
        val backMode = if (system) ContentType.SYSTEM_BACK else ContentType.BACK_BUTTON
        val tracker = analytics as ScreenAnalyticsTracker
        // Maps the back source to its banner event; the when is exhaustive over the two values
        // produced above.
        val event = when (backMode) {
            ContentType.SYSTEM_BACK -> BannerEvents.SYSTEM_BACK
            ContentType.BACK_BUTTON -> BannerEvents.BACK_BUTTON
        }
        tracker.eventTracker.track(
            event
        )
        // False leaves the back press to the default handler after tracking.
        return false
    }

    /**
     * Fires on every resume, including returns from other screens.
     */
    override fun onResume() {
        super.onResume()
        (analytics as ScreenAnalyticsTracker).eventTracker.track(
            BannerEvents.ENTRY
        )
    }

    private val toolbarClickListener = fun(_: View) {
        back()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Announces the membership message to accessibility services as soon as the view is
        // created.
        view.announceForAccessibility(
            getString(R.string.dont_loose_your_membership)
        )
        binding.recyclerView.adapter = adapter

        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.VERTICAL, false)
        // Turning off the item animator stops change animations between state updates.
        binding.recyclerView.itemAnimator = null
        binding.toolbar.setNavigationOnClickListener(toolbarClickListener)

        collectInFragment(viewModel.state, this::updateTotaliserState)
    }

}
