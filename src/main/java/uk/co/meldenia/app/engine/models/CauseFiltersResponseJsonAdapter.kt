/*
 * Converts JSON objects with the keys categories and links into CauseFiltersResponse values and
 * back. Each key's value is handed to a list adapter obtained from Moshi. Both keys are required:
 * an explicit null or a missing key makes fromJson throw, and no default-argument path exists.
 * Unknown keys are skipped, and toJson writes categories and then links.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import uk.co.meldenia.app.engine.models.links.Link

public class CauseFiltersResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CauseFiltersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "categories",
      "links",
  )

  /**
   * Each list element is parsed by whatever adapter Moshi supplies for
   * CauseFilterCategoryResponse.
   */
  private val listOfCauseFilterCategoryResponseAdapter: JsonAdapter<List<CauseFilterCategoryResponse>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, CauseFilterCategoryResponse::class.java), emptySet(), "categories")

  private val listOfLinkAdapter: JsonAdapter<List<Link>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Link::class.java), emptySet(), "links")

  override fun toString(): String = "GeneratedJsonAdapter(CauseFiltersResponse)"

  override fun fromJson(reader: JsonReader): CauseFiltersResponse {
    var categories: List<CauseFilterCategoryResponse>? = null
    var links: List<Link>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categories = listOfCauseFilterCategoryResponseAdapter.fromJson(reader)
          // A JSON null list is rejected, but an empty array passes and gives an empty list.
          if (categories == null) {
            throw Util.unexpectedNull("categories", "categories", reader)
          }
        }
        1 -> {
          links = listOfLinkAdapter.fromJson(reader)
          if (links == null) {
            throw Util.unexpectedNull("links", "links", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null, which raises missingProperty naming that
    // key.
    return CauseFiltersResponse(
        categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
        links = links ?: throw Util.missingProperty("links", "links", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: CauseFiltersResponse?) {
    // Null input throws; wrap with nullSafe() to write JSON null.
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    listOfCauseFilterCategoryResponseAdapter.toJson(writer, `value_`.categories)
    writer.name("links")
    listOfLinkAdapter.toJson(writer, `value_`.links)
    writer.endObject()
  }
}
