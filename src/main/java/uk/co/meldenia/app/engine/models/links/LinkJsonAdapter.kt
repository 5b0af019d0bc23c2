/*
 * Reads and writes Link as a JSON object with keys rel, href and method. fromJson collects values
 * in locals and records in a bit mask whether the defaulted method was supplied. It then builds
 * Link through the plain constructor, or through the reflective default-argument constructor when
 * method is missing. toJson always writes all three keys.
 */
package uk.co.meldenia.app.engine.models.links

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class LinkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Link>() {
  /**
   * Indexes 0, 1 and 2 line up with the when branches in fromJson, and index 2 matches bit 2 of
   * the mask for method.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rel", "href", "method")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "rel")

  /**
   * Looked up on the first input that lacks method, then reused. Two threads may both do the
   * lookup, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<Link>? = null

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(")
      append("Link")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): Link {
    var rel: String? = null
    var href: String? = null
    var method: String? = null
    // Starts with every bit set, meaning every defaulted parameter is missing. For example,
    // reading method computes -1 and ~4, giving -5, which is (1 shl 2).inv().
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rel", "rel", reader)
        1 -> href = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("href", "href", reader)
        2 -> {
          method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method",
              reader)
          // Clear the bit of the defaulted "method" parameter.
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == (1 shl 2).inv()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return Link(
          rel = rel ?: throw Util.missingProperty("rel", "rel", reader),
          href = href ?: throw Util.missingProperty("href", "href", reader),
          method = method as String
          )
    } else {
      // Let the synthetic constructor fill in the missing defaults.
      val localConstructor: Constructor<Link> = this.constructorRef
          ?: Link::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // With method absent, mask0 is still -1, so bit 2 tells the constructor to ignore the null
      // method and use GET. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          rel ?: throw Util.missingProperty("rel", "rel", reader),
          href ?: throw Util.missingProperty("href", "href", reader),
          method,
          mask0,
          null
          )
    }
  }

  /**
   * The default method is written as well, so a Link read without method is written back with
   * method GET.
   */
  public override fun toJson(writer: JsonWriter, value_: Link?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rel")
    stringAdapter.toJson(writer, value_.rel)
    writer.name("href")
    stringAdapter.toJson(writer, value_.href)
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.endObject()
  }
}
