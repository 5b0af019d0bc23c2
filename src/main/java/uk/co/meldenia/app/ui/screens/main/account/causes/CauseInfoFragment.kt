/*
 * Shows a cause's information as a list of cells with a donate button. Analytics events are sent
 * when the screen resumes and on each back press. The view model's uiState drives both the list
 * and the button, and enter or exit animations get a listener tied to the fragment's view.
 */
package uk.co.meldenia.app.ui.screens.main.account.causes

import app.analytics.AnalyticsEventTracker
import app.analytics.ContentType as BackType
import app.events.TabEvents
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.isVisible
import backnav.BackPressHandler as OnBackPressedHandler
import app.causes.CauseDetailsViewModel
import app.causes.CauseInfoClickListener
import app.causes.InfoEmpty
import app.causes.InfoLoading
import app.causes.InfoState
import app.causes.ItemState
import app.content.cell.CellAdapter
import uk.co.meldenia.app.databinding.FragmentCauseInfoBinding
import extensions.collectWhenStarted
import app.ui.base.DeferredActionFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uk.co.meldenia.app.R
import app.animation.ElevationAnimationListener
import uk.co.meldenia.app.util.FragmentViewBindingDelegate

class CauseInfoFragment : DeferredActionFragment(R.layout.fragment_cause_info), OnBackPressedHandler {

    private val binding: FragmentCauseInfoBinding by FragmentViewBindingDelegate(this, FragmentCauseInfoBinding::bind)
    val viewModel: CauseDetailsViewModel by viewModel()

    /**
     * The event only distinguishes the system back from the toolbar's back; false is returned, so
     * the press is not consumed here.
     */
    override fun onBackPressed(fromSystem: Boolean): Boolean {
        val type = if (fromSystem) BackType.SYSTEM_BACK else BackType.BACK_BUTTON
        val event = when (type) {
            BackType.SYSTEM_BACK -> TabEvents.CAUSE_INFO_SYSTEM_BACK
            BackType.BACK_BUTTON -> TabEvents.CLOSE_CAUSE_INFO_CLICKED
        }
        (analytics as AnalyticsEventTracker).analyticsRepository.dispatch(event)
        return false
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A nextAnim of 0 (no animation resource) or a missing view returns null; otherwise the
        // loaded animation gets an ElevationAnimationListener for this view.
        return when (val view = if (nextAnim != 0) view else null) {
            null -> null
            else -> {
                AnimationUtils.loadAnimation(context, nextAnim)!!.apply {
                    setAnimationListener(ElevationAnimationListener(view))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (analytics as AnalyticsEventTracker).analyticsRepository.dispatch(TabEvents.CAUSE_INFO_SCREEN_VIEWED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is a field built with the fragment, so the same instance is kept when the
        // view is recreated.
        binding.recyclerView.adapter = listAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.itemAnimator = null

        // Loads the details unless that state is already present
        if (viewModel.uiState.value !is InfoEmpty) {
            viewModel.scope.launch { viewModel.loadCauses() }
        }

        binding.donateButton.setOnClickListener(CauseInfoClickListener(this, 0))
        binding.toolbar.setNavigationOnClickListener(CauseInfoClickListener(this, 1))


        // Collection is tied to viewLifecycleOwner, so updates follow this view's lifecycle, not
        // the fragment's.
        collectWhenStarted(viewLifecycleOwner, viewModel.uiState, ::updateState)
    }

    private val listAdapter = CellAdapter(null)

    /** The info's cells once loaded; the button (which loads the info again) waits while it loads. */
    fun updateState(state: ItemState) {
        // Any state other than InfoState, including loading and empty, clears the list.
        listAdapter.setItems((state as? InfoState)?.items ?: emptyList())
        // Example: InfoLoading disables the button, while InfoEmpty or InfoState enable it.
        binding.donateButton.isEnabled = state !is InfoLoading
    }

}
