package app.home

import app.content.link.SearchService
import app.nudge.NudgeRepositoryHolder
import app.nudge.NudgeRepositoryOwner
import app.nudge.FetchContinuation
import app.viewmodel2.ScopedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import wallet.FeatureFlagStore

/**
 * Holds home page state, combining page content with nudge offer and cart state.
 */
class HomeViewModel(
    val quadeTraRepository: SearchService,
    getActiveNudgesUseCase: NudgeRepositoryOwner,
    val dismissNudgeUseCase: NudgeRepositoryHolder,
    val getMembershipPopUpMessagingUseCase: FeatureFlagStore,
    scope: CoroutineScope?
) : ScopedViewModel(scope) {

    val uiState = MutableStateFlow<BraveZoState>(BraveZoLoading)
    val events = MutableSharedFlow<Event>()
    /**
     * Eager sharing starts collecting on creation, so homeState is live before any view
     * subscribes, and HomeInitialState shows until every combined source has emitted.
     */
    val homeState = combine(
            uiState,
            combine(
                getActiveNudgesUseCase.repository.offerState,
                getActiveNudgesUseCase.repository.cartState,
                FetchContinuation(3, null, 0)
            ),
            FetchContinuation(3, null, 3)
        )
        .stateIn(
            scope = this.scope,
            started = SharingStarted.Eagerly,
            initialValue = HomeInitialState
        )

    init {
        // Pop-up check and page fetch run as separate coroutines, so neither waits for the other.
        this.scope.launch {
            CheckMembershipPopUpCoroutine(this@HomeViewModel).invoke()
        }
        this.scope.launch {
            PageFetchCoroutine(this@HomeViewModel).fetch()
        }
    }
}
