package app.moshi

import U5.o_2
import o7.J_2
import uk.co.meldenia.app.engine.api.moshi.LocalDateTimeConverter
import uk.co.meldenia.app.engine.api.moshi.OfferTypeConverter
import uk.co.meldenia.app.engine.api.moshi.StyledContentItemTypeConverter
import uk.co.meldenia.app.engine.api.moshi.ZonedDateTimeConverter
import uk.co.meldenia.app.engine.models.content.BraveZoAdapterFactory
import uk.co.meldenia.app.engine.models.content.ContentItemAdapterFactory
import uk.co.meldenia.app.engine.models.streaks.StreakDataAdapterFactory

/**
 * Builds the single JSON mapper with every date, offer, content, page, streak and styled-item
 * adapter this app registers.
 */
class MoshiFactory {
    fun createMoshi(): J_2 =
        J_2(
            o_2(1).apply {
                // Converters go through a() and adapter factories through b(); registration order
                // is kept, so reordering can change which adapter handles a type.
                a(ZonedDateTimeConverter())
                a(LocalDateTimeConverter())
                a(OfferTypeConverter())
                b(ContentItemAdapterFactory.create())

                with(BraveZoAdapterFactory) {
                    b(createLinkAdapter())
                    a(createButtonTypeAdapter())
                    a(createAppNativeComponentSubtypeAdapter())
                    b(createPageItemAdapter())
                }

                b(StreakDataAdapterFactory.createStreakItemAdapter())

                // Styled items
                a(StyledContentItemTypeConverter())
            }
        )
}
