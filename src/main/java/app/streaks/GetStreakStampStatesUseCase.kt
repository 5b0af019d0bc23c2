/*
 * Turns the unselected-stamp result into StampContent for display. loadStampStates picks the
 * content type from the kind of result. mapToStates then maps each streak item to a Message,
 * Complete or Progressing entry, with expiry styling and labels worked out from the current time
 * and the device's string resources. A null result, which the stamps feature flag being off
 * produces, gives NoStamps, and so does an empty item list; an empty result gives
 * StampsUnavailable.
 */
package app.streaks

import app.animation.dateFormatter
import app.animation.relativeDayLabel
import app.expiry.ExpiryLength
import app.expiry.OfferExpiry
import android.content.res.Resources
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import keys.FeatureFlags
import keys.FeatureManager
import app.repository.CachedData
import app.repository.EmptyResult
import app.repository.LatestData
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.streaks.StreakItem

class GetStreakStampStatesUseCase(
    private val getUnselectedStampsUseCase: GetUnselectedStampsUseCase,
    private val featureFlagManager: FeatureManager,
    private val resources: Resources
) {
    /**
     * The data casts rely on GetUnselectedStampsUseCase having mapped the result to a StreakItem
     * list; only cached results carry a timestamp.
     */
    suspend fun loadStampStates(): StampContent =
        getUnselectedStampsUseCase.getAndUpdateLocalStreakData()?.run {
            when (this) {
                is EmptyResult -> StampsUnavailable
                is LatestData -> {
                    mapToStates(
                        loadedFromCacheTime = null,
                        stampItems = data as List<StreakItem>
                    )
                }
                is CachedData -> {
                    // The cache time is moved to the device's zone before formatting, so it reads
                    // as local time whatever zone it was stored in.
                    mapToStates(
                        loadedFromCacheTime = lastUpdated.withZoneSameInstant(ZoneId.systemDefault())
                            .format(dateFormatter),
                        stampItems = data as List<StreakItem>
                    )
                }
            }
        } ?: NoStamps

    private fun mapToStates(
        loadedFromCacheTime: String?,
        stampItems: List<StreakItem>
    ): StampContent {
        // If every stamp was already selected and filtered out, the list is empty and the result
        // is NoStamps, not an empty Data.
        return if (stampItems.isEmpty()) {
            NoStamps
        } else {
            // Items that are neither messages nor stamps map to null and are dropped.
            val items = stampItems.mapNotNull {
                when (it) {
                    is StreakItem.Message -> Message(it.text)
                    is StreakItem.Stamp -> {
                        // A card is complete once progress reaches or passes the total, e.g. 5 of
                        // 5 or 6 of 5; 4 of 5 stays Progressing.
                        if (it.total <= it.progress) {
                            // Completed cards expire by their selection date and use the
                            // completion title and subtitle.
                            Complete(
                                id = it.id,
                                title = it.completionTitle,
                                subtitle = it.completionSubtitle,
                                expiry = OfferExpiry(
                                    // Less than three days left counts as a short expiry
                                    expiryLength = if (it.selectionExpiryDate < ZonedDateTime.now().plusDays(3)) {
                                        ExpiryLength.SHORT
                                    } else {
                                        ExpiryLength.LONG
                                    },
                                    label = it.selectionExpiryDate.relativeDayLabel(resources)
                                ),
                                reward = it.rewardImageUrl
                            )
                        } else {
                            Progressing(
                                id = it.id,
                                totalStamps = it.total,
                                collectedStamps = it.progress,
                                title = it.title,
                                expiry = OfferExpiry(
                                    expiryLength = if (it.collectionExpiryDate < ZonedDateTime.now().plusDays(3)) {
                                        ExpiryLength.SHORT
                                    } else {
                                        ExpiryLength.LONG
                                    },
                                    label = when (
                                        val remainingDays = ChronoUnit.DAYS
                                            .between(
                                                ZonedDateTime.now().toLocalDate(),
                                                it.collectionExpiryDate.toLocalDate()
                                            )
                                            .toInt()
                                    ) {
                                        // remainingDays counts calendar days between today's date
                                        // and the expiry date, ignoring time of day, so a date
                                        // later today gives 0.
                                        0 -> resources.getString(R.string.expires_today)
                                        1 -> resources.getString(R.string.expires_tomorrow)
                                        else ->
                                            if (remainingDays > 1) {
                                                // Two or more days uses the plural form, e.g. 5
                                                // fills the count placeholder with 5.
                                                resources.getQuantityString(
                                                    R.plurals.expires_in_days,
                                                    remainingDays,
                                                    remainingDays
                                                )
                                            } else {
                                                // A negative count means the date has passed, e.g.
                                                // yesterday gives -1.
                                                resources.getString(R.string.expired)
                                            }
                                    }
                                ),
                                reward = it.rewardImageUrl,
                                condition = it.condition,
                                additionalInfoUrl = it.additionalInfoUrl
                            )
                        }
                    }
                    else -> null
                }
            }
            // The steps-UI flag is read on every mapping, and containsError is always false on
            // this path.
            Data(
                stampStates = items,
                containsError = false,
                useStepsUI = featureFlagManager.isEnabled(FeatureFlags.StepMissions),
                loadedFromCacheTime = loadedFromCacheTime
            )
        }
    }
}
