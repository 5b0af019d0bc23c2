/*
 * Builds a Moshi factory that chooses a StreakItemResponse subtype from the "type" field of each
 * JSON object. A type value other than the two registered labels decodes to
 * StreakItemResponse.Unknown instead of failing.
 */
package uk.co.meldenia.app.engine.models.streaks

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

object StreakDataAdapterFactory {
    fun createStreakItemAdapter(): PolymorphicJsonAdapterFactory<StreakItemResponse> =
        PolymorphicJsonAdapterFactory
            .of(StreakItemResponse::class.java, "type")
            .withSubtype(StreakItemResponse.StampsResponse::class.java, "mission-stamp-card-v1")
            .withSubtype(StreakItemResponse.Message::class.java, "message")
            .withDefaultValue(StreakItemResponse.Unknown)
}
