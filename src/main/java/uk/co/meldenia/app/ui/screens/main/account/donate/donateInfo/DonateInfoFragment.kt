/*
 * Shows donation information as a vertical list of content cells loaded from a fragment-scoped
 * DonateInfoViewModel. onViewCreated wires the RecyclerView, toolbar and donate button, starts the
 * view model, then feeds each emitted item list into CellAdapter through updateState. Link taps
 * from cells come back through onLinkClicked, and screen views and back presses are reported to
 * the analytics tracker.
 */
package uk.co.meldenia.app.ui.screens.main.account.donate.donateInfo

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.ContentType
import app.analytics.AnalyticsEventTracker as ScreenAnalyticsTracker
import backnav.BackPressHandler
import app.content.cell.CellAdapter
import app.content.cell.CellClickListener
import app.events.ButtonEvents
import app.navigation.WebPage as OpenLinkAction
import extensions.collectWhenStarted
import org.koin.androidx.viewmodel.ext.android.viewModel
import uk.co.meldenia.app.util.FragmentViewBindingDelegate
import app.ui.base.DeferredActionFragment
import com.bumptech.glide.c_2
import uk.co.meldenia.app.R
import uk.co.meldenia.app.databinding.FragmentDonateInfoBinding

class DonateInfoFragment :
    DeferredActionFragment(R.layout.fragment_donate_info),
    BackPressHandler,
    CellClickListener {

    private val binding: FragmentDonateInfoBinding by FragmentViewBindingDelegate(this, FragmentDonateInfoBinding::bind)

    @Override
    override fun onLinkClicked(link: String) {
        c_2.z(this, OpenLinkAction(link))
    }

    private val storeOwnerProvider = { this }
    /**
     * The owner producer returns this fragment, so the view model lives in this fragment's own
     * store.
     */
    private val viewModel: DonateInfoViewModel by viewModel(ownerProducer = storeOwnerProvider)
    private val adapter = CellAdapter(this)

    /**
     * Records whether back came from the system or the toolbar button, then always returns false.
     */
    override fun onBackPressed(system: Boolean): Boolean {
        (analytics as ScreenAnalyticsTracker).trackFlowType(
            if (system) ContentType.SYSTEM_BACK else ContentType.BACK_BUTTON
        )
        return false
    }


    /**
     * Fires on every resume, so returning to this screen counts as another view.
     */
    override fun onResume() {
        super.onResume()
        (analytics as ScreenAnalyticsTracker).analyticsRepository.dispatch(
            ButtonEvents.DONATE_INFO_SCREEN_VIEWED
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.VERTICAL, false)
        // No item animator, so replacing the whole list redraws without change animations.
        binding.recyclerView.itemAnimator = null
        binding.toolbar.setNavigationOnClickListener { back() }
        binding.button.setOnClickListener { show(R.id.donateFragment) }
        viewModel.init()

        // Collection is tied to the view's lifecycle owner, since the binding belongs to the
        // current view.
        collectWhenStarted(viewLifecycleOwner, viewModel.state, this::updateState)
    }

    /** The donate info's content once loaded. */
    fun updateState(items: List<Any?>) {
        adapter.setItems(items)
    }

}
