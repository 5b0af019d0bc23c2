package app.actions

import app.repository.Failure
import app.repository.LoadingState
import app.repository.Result
import app.repository.Success
import streakcard.StreakCardState
import uk.co.meldenia.app.engine.models.content.ContentItem

/** The card state of a streak info result (StreaksRepository.getStreakInfo: the info's content items). */
fun Result.toStreakCardState(): StreakCardState = when (this) {
    is LoadingState -> StreakCardState.Loading
    is Failure -> StreakCardState.Error
    is Success -> StreakCardState.Content((responseData as List<*>).filterIsInstance<ContentItem>())
}
