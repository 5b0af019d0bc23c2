package app.home

import app.content.link.ContentLinkRepository as SearchService
import app.quadetra.Nudge
import app.nudge.NudgeRepositoryHolder
import app.nudge.NudgeRepositoryOwner
import app.viewmodel2.ScopedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uk.co.meldenia.app.engine.models.content.buildPageContent
import wallet.FeatureFlagStore

/**
 * Holds home page state, combining page content with the nudges and the dismissed nudge ids.
 */
class HomeViewModel(
    val quadeTraRepository: SearchService,
    getActiveNudgesUseCase: NudgeRepositoryOwner,
    val dismissNudgeUseCase: NudgeRepositoryHolder,
    val getMembershipPopUpMessagingUseCase: FeatureFlagStore,
    scope: CoroutineScope?
) : ScopedViewModel(scope) {

    val uiState = MutableStateFlow<BraveZoState>(BraveZoLoading)
    val events = MutableSharedFlow<MembershipPopUpEvent>()
    /**
     * Eager sharing starts collecting on creation, so homeState is live before any view
     * subscribes, and AccountLoading shows until every combined source has emitted.
     */
    val homeState = combine(
            uiState,
            combine(
                getActiveNudgesUseCase.repository.nudgesState as Flow<List<Nudge>>,
                getActiveNudgesUseCase.repository.dismissedIdsState as Flow<Set<String>>,
                // The nudges, unless the cause nudge was dismissed (FetchContinuation case 0).
                { nudges: List<Nudge>, dismissed: Set<String> -> if (dismissed.contains("showCause")) emptyList() else nudges }
            ),
            // The page with the nudges, or loading, or the failure (FetchContinuation case 3).
            { state: BraveZoState, nudges: List<Nudge> ->
                when (state) {
                    is BraveZoSuccess -> BraveZoContent(state.content.buildPageContent(nudges, true, false), state.isRefreshing)
                    BraveZoLoading -> AccountLoading
                    is BraveZoFailure -> AccountFailure(state.error)
                }
            }
        )
        .stateIn(
            scope = getScope(),
            started = SharingStarted.Eagerly,
            initialValue = AccountLoading
        )

    init {
        // Pop-up check and page fetch run as separate coroutines, so neither waits for the other.
        getScope().launch {
            CheckMembershipPopUpCoroutine(this@HomeViewModel).invoke(this)
        }
        getScope().launch {
            PageFetchCoroutine(this@HomeViewModel).fetch()
        }
    }
}
