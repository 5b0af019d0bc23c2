package uk.co.meldenia.app.ui.screens.main.quadeTra.root

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import composebase.BaseComposeFragment
import content.FragmentContent
import coroutines.FragmentCoroutines
import homeui.HomeStateCollector
import app.home.HomeViewModel
import listeners.ReselectListener
import o0.k0_2
import screens.AnalyticsScreen
import shared.FragmentProducer
import shared.ViewModelInitializer

/**
 * Home screen built in Compose; state collection starts once the view exists.
 */
class HomeFragment :
    BaseComposeFragment(),
    ReselectListener {
    private val viewModelLazy: Lazy<*> = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, FragmentProducer(this, 13), 10),
    )

    fun viewModel(): HomeViewModel {
        return viewModelLazy.value as HomeViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The composition strategy is set before the content so disposal follows the given
        // strategy from the start.
        return ComposeView(requireContext())
            .apply {
                setViewCompositionStrategy(
                    k0_2.e,
                )

                setContent(
                    Q.a_2(
                        FragmentContent(13, this@HomeFragment),
                        true,
                        972953145,
                    ),
                )
            }
    }

    /**
     * The home screen is tracked on every resume, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        val tracker = analytics()
        (tracker as AnalyticsTracker).screenTracker.track(AnalyticsScreen.HOME)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentCoroutines.launchOnView(this, HomeStateCollector(this, null))
    }

    /**
     * Reselecting the home tab does nothing.
     */
    override fun onReselect() {
    }
}
