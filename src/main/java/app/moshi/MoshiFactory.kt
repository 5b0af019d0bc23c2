/*
 * Builds a Moshi instance with date-time, offer and styled-item converters, plus content, page,
 * link, button and streak adapters, all registered in a fixed order.
 */
package app.moshi

import com.squareup.moshi.Moshi
import uk.co.meldenia.app.engine.api.moshi.LocalDateTimeConverter
import uk.co.meldenia.app.engine.api.moshi.OfferTypeConverter
import uk.co.meldenia.app.engine.api.moshi.StyledContentItemTypeConverter
import uk.co.meldenia.app.engine.api.moshi.ZonedDateTimeConverter
import uk.co.meldenia.app.engine.models.content.BraveZoAdapterFactory
import uk.co.meldenia.app.engine.models.content.ContentItemAdapterFactory
import uk.co.meldenia.app.engine.models.streaks.StreakDataAdapterFactory

class MoshiFactory {
    /**
     * Each call builds a fresh Moshi, and nothing is cached between calls.
     */
    fun createMoshi(): Moshi =
        Moshi.Builder().apply {
                // Converters and adapter factories go through add(); registration order
                // is kept, so reordering can change which adapter handles a type.
                add(ZonedDateTimeConverter())
                add(LocalDateTimeConverter())
                add(OfferTypeConverter())
                add(ContentItemAdapterFactory.create())

                // with() puts BraveZoAdapterFactory in scope, so its four create methods are
                // called on it directly, and each returned adapter is added in this order.
                with(BraveZoAdapterFactory) {
                    add(createLinkAdapter())
                    add(createButtonTypeAdapter())
                    add(createAppNativeComponentSubtypeAdapter())
                    add(createPageItemAdapter())
                }

                add(StreakDataAdapterFactory.createStreakItemAdapter())

                // Styled items
                add(StyledContentItemTypeConverter())
            }.build()
}
