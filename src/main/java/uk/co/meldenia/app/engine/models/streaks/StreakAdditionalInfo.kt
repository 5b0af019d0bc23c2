package uk.co.meldenia.app.engine.models.streaks

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * [StreakAdditionalInfo] is the model containing the information returned by the API
 * for additional details such as requirements, limitations, exclusions etc.
 *
 * @property requirements Stores list description of what is required.
 * @property limitations Stores list description of limitations.
 * @property exclusions Stores list description of exclusions.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class StreakAdditionalInfo(
    val requirements: List<String>,
    val limitations: List<String>,
    val exclusions: List<String>
) : Parcelable
