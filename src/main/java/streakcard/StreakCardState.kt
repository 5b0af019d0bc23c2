/*
 * Models the stamp info card's three display states; Loading and Error are singletons compared by
 * identity.
 */
package streakcard

import uk.co.meldenia.app.engine.models.content.ContentItem

/** What the stamp info card shows: loading, a failure to load (with retry), or the info's content items. */
sealed class StreakCardState {
    object Loading : StreakCardState()

    object Error : StreakCardState()

    data class Content(val items: List<ContentItem>) : StreakCardState()
}

/**
 * Exposes the loading state typed as the base class.
 */
object StreakCardStates {
    val loading: StreakCardState = StreakCardState.Loading
}
