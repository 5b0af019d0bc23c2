package uk.co.meldenia.app.ui.screens.main.account.donate.donateInfo

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.ContentType
import app.analytics.ScreenAnalyticsTracker
import app.back.BackPressHandler
import app.content.cell.CellAdapter
import app.content.cell.CellClickListener
import app.events.ButtonEvents
import app.flow.collectInFragment
import app.links.OpenLinkAction
import app.ui.base.DeferredActionFragment
import com.bumptech.glide.c_2
import com.google.common.util.concurrent.a_2
import kotlin.LazyThreadSafetyMode
import uk.co.meldenia.app.R
import uk.co.meldenia.app.databinding.FragmentDonateInfoBinding

class DonateInfoFragment :
    DeferredActionFragment(R.layout.fragment_donate_info),
    BackPressHandler,
    CellClickListener {

    /**
     * The binding is only valid between view creation and view destruction; touching it outside
     * that window is not supported.
     */
    private val binding: FragmentDonateInfoBinding by a_2.m0(this, FragmentDonateInfoBinding::bind)

    @Override
    override fun onLinkClicked(link: String) {
        c_2.z(this, OpenLinkAction(link))
    }

    private val storeOwnerProvider = { this }
    /**
     * NONE skips locking, so the view model must only be read from the main thread; it is created
     * on first use, in onViewCreated.
     */
    private val viewModel: DonateInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        loginAndHomeViewModel(storeOwnerProvider)
    }
    private val adapter = CellAdapter(this)

    /**
     * Records whether back came from the system or the toolbar, then returns false so the default
     * back handling still runs.
     */
    override fun onBackPressed(system: Boolean): Boolean {
        (analytics as ScreenAnalyticsTracker).trackBack(
            if (system) ContentType.SYSTEM_BACK else ContentType.BACK_BUTTON
        )
        return false
    }


    /**
     * Tracked on every resume, so coming back to this screen counts as a new entry.
     */
    override fun onResume() {
        super.onResume()
        (analytics as ScreenAnalyticsTracker).eventTracker.track(
            ButtonEvents.ENTRY
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.VERTICAL, false)
        // No item animator, so content updates show at once without change animations.
        binding.recyclerView.itemAnimator = null
        binding.toolbar.setNavigationOnClickListener { back() }
        binding.button.setOnClickListener { show(R.id.donateFragment) }
        // init runs before state collection starts, on each view creation.
        viewModel.init()

        collectInFragment(viewModel.state, this::updateState)
    }

}
