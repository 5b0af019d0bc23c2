package uk.co.meldenia.app.ui.screens.main.account.causes

import app.analytics.AnalyticsEventTracker
import analytics.BackType
import analyticsevents.CauseEvents
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import backhandling.OnBackPressedHandler
import app.causes.CauseDetailsLoader
import app.causes.CauseDetailsViewModel
import app.causes.CauseInfoBindingFunction
import app.causes.CauseInfoClickListener
import app.causes.InfoEmpty
import app.content.cell.CellAdapter
import com.google.common.util.concurrent.a_2
import uk.co.meldenia.app.databinding.FragmentCauseInfoBinding
import flowcollection.collectInUI
import app.ui.base.DeferredActionFragment
import fragmentsupport.FragmentProducer
import app.notifications.ViewModelFactory
import kotlinx.coroutines.launch
import references.FragmentFunctionReference
import uk.co.meldenia.app.R
import app.animation.ElevationAnimationListener

class CauseInfoFragment : DeferredActionFragment(R.layout.fragment_cause_info), OnBackPressedHandler {

    private val binding: FragmentCauseInfoBinding by a_2.m0(this, CauseInfoBindingFunction.INSTANCE)
    private val viewModel: CauseDetailsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactory(this, FragmentProducer(this, 8), 7)
    )

    override fun onBackPressed(fromSystem: Boolean): Boolean {
        // The type is derived only to choose the analytics event.
        val type = if (fromSystem) BackType.SYSTEM_BACK else BackType.BACK_BUTTON
        val event = when (type) {
            BackType.SYSTEM_BACK -> CauseEvents.INFO_SYSTEM_BACK
            BackType.BACK_BUTTON -> CauseEvents.INFO_BACK_BUTTON
        }
        (tracker as AnalyticsEventTracker).eventLogger.log(event)
        // Returning false always leaves the back navigation itself to the default handling.
        return false
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // No custom animation is returned when there is no animation resource or no view yet.
        return when (val view = if (nextAnim != 0) view else null) {
            null -> null
            else -> {
                // The loaded animation gets a listener that receives this fragment's view.
                AnimationUtils.loadAnimation(context, nextAnim)!!.apply {
                    setAnimationListener(ElevationAnimationListener(view))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (tracker as AnalyticsEventTracker).eventLogger.log(CauseEvents.CAUSE_INFO)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // listAdapter is declared below, but it is still initialised at construction, before any
        // view is created.
        binding.recyclerView.adapter = listAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        // Item animations are disabled so cell updates apply without change animations.
        binding.recyclerView.itemAnimator = null

        // Loads the details unless that state is already present
        if (viewModel.state.flow.value !is InfoEmpty) {
            viewModel.scope().launch(block = CauseDetailsLoader(viewModel, null))
        }

        binding.donateButton.setOnClickListener(CauseInfoClickListener(this, 0))
        binding.toolbar.setNavigationOnClickListener(CauseInfoClickListener(this, 1))


        // The cell list and donate controls are refreshed from the collected state.
        collectInUI(
            viewModel.state,
            FragmentFunctionReference(
                this, CauseInfoFragment::class.java, "updateState",
                "updateState(Luk/co/meldenia/app/ui/screens/main/account/causes/CauseInfoViewModel\$State;)V", 9
            )
        )
    }

    private val listAdapter = CellAdapter(null)

}
