package uk.co.meldenia.app.engine.models.streaks

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

object StreakDataAdapterFactory {
    /**
     * Entries are picked by their "type" field; any unrecognised type decodes to Unknown instead
     * of failing.
     */
    fun createStreakItemAdapter(): PolymorphicJsonAdapterFactory<StreakItemResponse> =
        PolymorphicJsonAdapterFactory
            .of("type", StreakItemResponse::class.java)
            .withSubtype("mission-stamp-card-v1", StreakItemResponse.StampsResponse::class.java)
            .withSubtype("message", StreakItemResponse.Message::class.java)
            .withDefaultValue(StreakItemResponse.Unknown)
}
