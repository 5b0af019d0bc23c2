/*
 * Hosts a Compose screen in a ComposeView, with its content built by Q.a_2 from
 * FragmentContent(13, this). Each resume sends a DISCOVER_TAB_VIEWED event through the analytics
 * repository. Each new view launches an EffectsCollector through FragmentCoroutines. Reselecting
 * the tab has no effect.
 */
package uk.co.meldenia.app.ui.screens.main.quadeTra.root

import app.analytics.AnalyticsEventTracker
import app.events.ButtonEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.base.DeferredActionFragment as BaseComposeFragment
import content.FragmentContent
import coroutines.FragmentCoroutines
import app.home.EffectsCollector
import app.home.HomeViewModel
import listeners.ReselectListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment :
    BaseComposeFragment(),
    ReselectListener {
    /**
     * Koin creates the HomeViewModel lazily on the first viewModel() call.
     */
    private val viewModelLazy: Lazy<*> = viewModel<HomeViewModel>()

    fun viewModel(): HomeViewModel {
        return viewModelLazy.value as HomeViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext())
            .apply {
                // The composition is disposed with the view tree's lifecycle, so it is rebuilt
                // along with the fragment's view.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )

                setContent(
                    Q.a_2(
                        FragmentContent(13, this@HomeFragment),
                        true,
                        972953145,
                    ) as @Composable () -> Unit,
                )
            }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen logs the event again.
        val tracker = analytics
        (tracker as AnalyticsEventTracker).analyticsRepository.dispatch(ButtonEvents.DISCOVER_TAB_VIEWED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A collector is started for each view creation, tied to that view.
        FragmentCoroutines.launchOnView(this) { EffectsCollector(this@HomeFragment).collect() }
    }

    override fun onReselect() {
    }
}
