/*
 * Maps parsed streak responses to UI items and drops any response that cannot be shown: Unknown
 * responses and stamps missing either required link become null.
 */
package uk.co.meldenia.app.engine.models.streaks

import uk.co.meldenia.app.engine.models.streaks.StreakItemResponse.Message
import uk.co.meldenia.app.engine.models.streaks.StreakItemResponse.StampsResponse

internal fun StreakItemResponse.toUIModel(): StreakItem? {
    // The when has no else branch, so adding a subtype to StreakItemResponse stops this from
    // compiling until it is mapped here.
    return when (this) {
        is StampsResponse -> this.toUIModel()
        is Message -> this.toUIModel()
        is StreakItemResponse.Unknown -> null
    }
}

private fun StampsResponse.toUIModel(): StreakItem.Stamp? {
    val completedImage = this.getLink("rewardImage")
    val incompleteImage = this.getLink("additionalInfo")
    // Both links are required; if either named link is absent, the whole stamp is dropped rather
    // than built with a missing URL.
    if (completedImage == null || incompleteImage == null) return null
    return StreakItem.Stamp(
        id = this.id,
        title = this.title,
        condition = this.condition,
        collectionExpiryDate = this.collectionExpiryDate,
        selectionExpiryDate = this.selectionExpiryDate,
        completionTitle = this.completionTitle,
        completionSubtitle = this.completionSubtitle,
        total = this.total,
        progress = this.progress,
        selected = this.selected,
        rewardImageUrl = completedImage,
        additionalInfoUrl = incompleteImage
    )
}

/**
 * Only text is carried over; the message's links are not passed to the UI item.
 */
private fun Message.toUIModel(): StreakItem.Message {
    return StreakItem.Message(
        text = this.text
    )
}
