/*
 * Converts CauseDetailResponse to and from a JSON object with a required "cause" object and a
 * "links" list of Link. fromJson records in mask0 whether links was read. If it was, fromJson
 * calls the primary constructor. Otherwise it invokes the reflective defaults constructor, cached
 * in constructorRef, so links gets its Kotlin default.
 */
package uk.co.meldenia.app.engine.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import uk.co.meldenia.app.engine.models.links.Link

internal class CauseDetailResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CauseDetailResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cause", "links")

  private val causeDetailsAdapter: JsonAdapter<CauseDetails> =
    moshi.adapter(CauseDetails::class.java, emptySet(), "cause")

  private val listOfLinkAdapter: JsonAdapter<List<Link>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, Link::class.java), emptySet(),
        "links")

  /**
   * Volatile so that a cached constructor is visible across threads; a race only repeats the
   * reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CauseDetailResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CauseDetailResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CauseDetailResponse {
    var cause: CauseDetails? = null
    var links: List<Link>? = null
    // Starts with every bit set; a set bit tells the defaults constructor to use that parameter's
    // default, and bit 1 (value 2) stands for links.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cause = causeDetailsAdapter.fromJson(reader) ?: throw unexpectedNull( "cause", "cause",
            reader)
        1 -> {
          links = listOfLinkAdapter.fromJson(reader) ?: throw unexpectedNull( "links", "links",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when links was read, so the cast holds; input with just "cause" keeps mask0 at -1
    // and takes the else branch.
    if (mask0 == 0xfffffffd.toInt()) {
      return CauseDetailResponse(
          cause = cause ?: throw missingProperty("cause", "cause", reader),
          links = links as List<Link>
          )
    } else {
      val localConstructor = constructorRef ?: CauseDetailResponse::class.java.getDeclaredConstructor(
          CauseDetails::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
          }
      // links is null here and is replaced by its default because its mask bit is still set; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          cause ?: throw missingProperty("cause", "cause", reader),
          links,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CauseDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cause")
    causeDetailsAdapter.toJson(writer, value_.cause)
    writer.name("links")
    listOfLinkAdapter.toJson(writer, value_.links)
    writer.endObject()
  }
}
