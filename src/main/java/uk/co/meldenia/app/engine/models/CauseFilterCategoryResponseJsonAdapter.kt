/*
 * Converts JSON objects with the keys id, name, description, summary and links into
 * CauseFilterCategoryResponse values and back, using Moshi. fromJson reads each key by its index
 * in options, rejects explicit nulls, then picks one of two construction paths depending on
 * whether links was seen. If it was, the primary constructor is called directly; if not, the
 * constructor Kotlin generates for default arguments is called through reflection with a bitmask,
 * so links takes its default. That reflected constructor is looked up once and cached in
 * constructorRef for later calls. toJson always writes all five keys in a fixed order.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import uk.co.meldenia.app.engine.models.links.Link

public class CauseFilterCategoryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CauseFilterCategoryResponse>() {
  /**
   * The index of each name here is the number matched in fromJson's when branches, so reordering
   * this list without changing those branches would store values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "name",
      "description",
      "summary",
      "links",
  )

  /**
   * One String adapter is reused for all four string properties.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val listOfLinkAdapter: JsonAdapter<List<Link>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java,
      Link::class.java),
      emptySet(), "links")

  @Volatile
  private var constructorRef: Constructor<CauseFilterCategoryResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CauseFilterCategoryResponse)"

  override fun fromJson(reader: JsonReader): CauseFilterCategoryResponse {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var summary: String? = null
        var links: List<Link>? = null
        // Starts with every bit set, meaning every defaultable parameter uses its default; bit 4
        // belongs to links, the fifth parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
                  id = stringAdapter.fromJson(reader)
                  if (id == null) {
                      // An explicit JSON null is rejected here, while an absent key is only caught
                      // after the loop by missingProperty.
                      throw Util.unexpectedNull("id", "id", reader)
                  }
              }
            1 -> {
                  name = stringAdapter.fromJson(reader)
                  if (name == null) {
                      throw Util.unexpectedNull("name", "name", reader)
                  }
              }
            2 -> {
                  description = stringAdapter.fromJson(reader)
                  if (description == null) {
                      throw Util.unexpectedNull("description", "description", reader)
                  }
              }
            3 -> {
                  summary = stringAdapter.fromJson(reader)
                  if (summary == null) {
                      throw Util.unexpectedNull("summary", "summary", reader)
                  }
              }
            4 -> {
                  links = listOfLinkAdapter.fromJson(reader)
                  if (links == null) {
                      throw Util.unexpectedNull("links", "links", reader)
                  }
                  // Clears bit 4 (value 16): -1 with 16 removed is 0xffffffef, which records that
                  // links was supplied and need not be defaulted.
                  mask = 0xffffffef.toInt()
              }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Unknown keys and their values, including nested objects, are skipped, so extra
              // server fields do not fail parsing.
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // Equal only when branch 4 ran, so links is non-null on this path and the cast below
        // cannot see null.
        if (mask == 0xffffffef.toInt()) {
          @Suppress("UNCHECKED_CAST")
          return CauseFilterCategoryResponse(
              id = id ?: throw Util.missingProperty("id", "id", reader),
              name = name ?: throw Util.missingProperty("name", "name", reader),
              description = description ?: throw Util.missingProperty("description", "description", reader),
              summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
              links = links as List<Link>,
          )
        } else {
          // Parameter types follow the generated defaults constructor: the five properties, the
          // Int mask, then the marker type.
          val localConstructor: Constructor<CauseFilterCategoryResponse> = this.constructorRef ?:
              CauseFilterCategoryResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
          // Here links is still null and mask keeps bit 4 set, so the constructor substitutes the
          // default for links; a missing required string still throws first.
          return localConstructor.newInstance(
              id ?: throw Util.missingProperty("id", "id", reader),
              name ?: throw Util.missingProperty("name", "name", reader),
              description ?: throw Util.missingProperty("description", "description", reader),
              summary ?: throw Util.missingProperty("summary", "summary", reader),
              links,
              mask,
              /* DefaultConstructorMarker */ null)
        }
      }

  /**
   * Writing a null value throws; callers that need null output must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, `value_`: CauseFilterCategoryResponse?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, `value_`.id)
    writer.name("name")
    stringAdapter.toJson(writer, `value_`.name)
    writer.name("description")
    stringAdapter.toJson(writer, `value_`.description)
    writer.name("summary")
    stringAdapter.toJson(writer, `value_`.summary)
    writer.name("links")
    listOfLinkAdapter.toJson(writer, `value_`.links)
    writer.endObject()
  }
}
