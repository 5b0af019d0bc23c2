/*
 * Converts StyledContentItemType for Moshi through its raw string, treating a missing value as a
 * paragraph.
 */
package uk.co.meldenia.app.engine.api.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import uk.co.meldenia.app.engine.models.content.StyledContentItemType

class StyledContentItemTypeConverter {
    @FromJson
    fun fromJson(value: String?): StyledContentItemType {
        // Null becomes PARAGRAPH, so this method never returns null; non-null strings are resolved
        // by StyledContentItemType.from.
        value ?: return StyledContentItemType.PARAGRAPH
        return StyledContentItemType.from(value)
    }

    @ToJson
    fun toJson(type: StyledContentItemType): String {
        return type.raw
    }
}
