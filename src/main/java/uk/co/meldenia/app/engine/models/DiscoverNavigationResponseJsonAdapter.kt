package uk.co.meldenia.app.engine.models

import r.c.a.e.a
import r.e.a.c0
import r.e.a.r_2
import r.e.a.u_2
import r.e.a.z_2

/**
 * Reads and writes DiscoverNavigationResponse. "entries" is optional and nullable, and unknown
 * keys are skipped.
 */
class DiscoverNavigationResponseJsonAdapter(moshi: c0) :
        r_2<DiscoverNavigationResponse>() {
    private val options: u_2.a = u_2.a.a("entries")

    private val nullableListOfDiscoveryItemResponseAdapter:
            r_2<List<DiscoveryItemResponse>?> = moshi.d(a.n0(List::class.java,
            DiscoveryItemResponse::class.java), emptySet(), "entries")

    override fun toString(): String = "GeneratedJsonAdapter(DiscoverNavigationResponse)"

    override fun fromJson(reader: u_2): DiscoverNavigationResponse {
        var entries: List<DiscoveryItemResponse>? = null
        reader.b()
        while (reader.h()) {
            when (reader.B(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.D()
                    reader.G()
                }
                0 -> {
                    // Unlike the content item adapters, null is accepted here: an explicit null,
                    // or a missing key, leaves entries as null.
                    entries = nullableListOfDiscoveryItemResponseAdapter.fromJson(reader)
                }
            }
        }
        reader.d()
        return DiscoverNavigationResponse(
                entries = entries
        )
    }

    override fun toJson(writer: z_2, value_: DiscoverNavigationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.i("entries")
        // A null list is still written under "entries" as a value, assuming the writer's null
        // handling keeps it.
        nullableListOfDiscoveryItemResponseAdapter.toJson(writer, value_.entries)
        writer.e()
    }
}
