/*
 * Moshi adapter that converts CustomerResponse to and from a JSON object with forename, surname,
 * membership and links fields. Each field goes through an adapter fetched from the Moshi instance
 * at construction. fromJson matches names through the precompiled options table, whose index order
 * drives the when branches. Only links must appear and be non-null; the other fields default to
 * null when absent.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import uk.co.meldenia.app.engine.models.links.Link

public class CustomerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerResponse>() {
  /**
   * selectName returns each name's index here, so reordering this list would break the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("forename", "surname", "membership",
      "links")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "forename")

  private val nullableMembershipAdapter: JsonAdapter<Membership?> = moshi.adapter(Membership::class.java,
      emptySet(), "membership")

  private val listOfLinkAdapter: JsonAdapter<List<Link>> = moshi.adapter(Types.newParameterizedType(List::class.java, Link::class.java), emptySet(), "links")

  public override fun toJson(writer: JsonWriter, value_: CustomerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values." )
    }
    writer.beginObject()
    writer.name("forename")
    nullableStringAdapter.toJson(writer, value_.forename)
    writer.name("surname")
    nullableStringAdapter.toJson(writer, value_.surname)
    writer.name("membership")
    nullableMembershipAdapter.toJson(writer, value_.membership)
    writer.name("links")
    listOfLinkAdapter.toJson(writer, value_.links)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CustomerResponse)"

  public override fun fromJson(reader: JsonReader): CustomerResponse {
    var forename: String? = null
    var surname: String? = null
    var membership: Membership? = null
    var links: List<Link>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> forename = nullableStringAdapter.fromJson(reader)

        1 -> surname = nullableStringAdapter.fromJson(reader)

        2 -> membership = nullableMembershipAdapter.fromJson(reader)

        // An explicit JSON null for links is rejected here, which is distinct from the key being
        // absent; that case is caught when the object is built.
        3 -> links = listOfLinkAdapter.fromJson(reader) ?: throw unexpectedNull("links", "links",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown field's value so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomerResponse(
        forename = forename,
        surname = surname,
        membership = membership,
        links = links ?: throw missingProperty("links", "links", reader),
    )
  }
}
