/*
 * Converts between the JSON form of an offer and the Offer model with Moshi. fromJson walks the
 * object key by key, matches each name against a fixed options table and decodes the value with a
 * per-type delegate adapter. It then builds Offer through its primary constructor or, when a
 * defaulted field is absent, through Kotlin's defaults constructor, which is looked up by
 * reflection and cached in constructorRef. toJson writes every field back under the same key names
 * in a fixed order. The delegate adapters are fetched once from the Moshi instance when the
 * adapter is created and are reused on every call.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.time.ZonedDateTime

class OfferJsonAdapter(moshi: Moshi) : JsonAdapter<Offer>() {
    /**
     * The position of each name in this list is the index that selectName returns, so the numbered
     * branches in fromJson depend on this order; a renamed or reordered key here must be mirrored
     * there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "heading",
        "subHeading",
        "validFrom",
        "validTo",
        "shortBarcode",
        "longBarcode",
        "isSelected",
        "isRedeemed",
        "isCoopBrand",
        "offerType",
        "isDismissible",
        "imageUrl",
        "heroImageUrl",
        "headerImageUrl",
    )
    /**
     * Both stringAdapter and nullableStringAdapter resolve the same String type; whether a null is
     * accepted is decided by fromJson, not by these delegates. Formats for ZonedDateTime and
     * OfferType come from whatever adapters the Moshi instance has for them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "validFrom")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "shortBarcode")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "isSelected")
    private val offerTypeAdapter: JsonAdapter<OfferType> = moshi.adapter(OfferType::class.java, emptySet(), "offerType")
    /**
     * The defaults constructor is looked up by reflection on the first decode that needs it and
     * reused afterwards; being volatile, a value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<Offer>? = null
    override fun toString(): String = "GeneratedJsonAdapter(" + "Offer" + ")"

    /**
     * Each local starts null so absence can be detected after the loop. A JSON null for a required
     * field throws unexpectedNull at once, while a required key that never appears throws
     * missingProperty when the object is built. If a key repeats, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): Offer {
        var id: String? = null
        var heading: String? = null
        var subheading: String? = null
        var validFrom: ZonedDateTime? = null
        var validTo: ZonedDateTime? = null
        var shortBarcode: String? = null
        var longBarcode: String? = null
        var isSelected: Boolean? = null
        var isRedeemed: Boolean? = null
        var isCoopOffer: Boolean? = null
        var type: OfferType? = null
        var isDismissable: Boolean? = null
        var imageUrl: String? = null
        var heroImageUrl: String? = null
        var headerImageUrl: String? = null
        // Every bit starts set; bit n stands for the nth constructor parameter, and a set bit
        // tells Kotlin's defaults constructor to use that parameter's default where it has one.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading", reader)
                }
                2 -> {
                    subheading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subHeading", "subHeading", reader)
                }
                3 -> {
                    validFrom = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validFrom", "validFrom", reader)
                }
                4 -> {
                    validTo = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validTo", "validTo", reader)
                }
                5 -> shortBarcode = nullableStringAdapter.fromJson(reader)
                6 -> longBarcode = nullableStringAdapter.fromJson(reader)
                7 -> {
                    isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                }
                8 -> {
                    isRedeemed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRedeemed", "isRedeemed", reader)
                }
                9 -> {
                    isCoopOffer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCoopBrand", "isCoopBrand", reader)
                }
                10 -> {
                    type = offerTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerType", "offerType", reader)
                }
                11 -> {
                    isDismissable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDismissible", "isDismissible", reader)
                }
                12 -> imageUrl = nullableStringAdapter.fromJson(reader)
                13 -> {
                    heroImageUrl = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 13 (0x2000) marks heroImageUrl, the fourteenth parameter, as
                    // supplied even when the value read is null, so an explicit JSON null
                    // overrides the default.
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    headerImageUrl = nullableStringAdapter.fromJson(reader)
                    // Bit 14 (0x4000) does the same for headerImageUrl. With both cleared, mask0
                    // is -1 and not 0x6000, which is -24577, the value tested below.
                    mask0 = mask0 and 0x4000.inv()
                }
            }
        }
        reader.endObject()
        // Both defaulted parameters were read, so the primary constructor can be used
        if (mask0 == -24577) {
            return Offer(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
                subHeading = subheading ?: throw Util.missingProperty("subHeading", "subHeading", reader),
                validFrom = validFrom ?: throw Util.missingProperty("validFrom", "validFrom", reader),
                validTo = validTo ?: throw Util.missingProperty("validTo", "validTo", reader),
                shortBarcode = shortBarcode,
                longBarcode = longBarcode,
                isSelected = isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader),
                isRedeemed = isRedeemed ?: throw Util.missingProperty("isRedeemed", "isRedeemed", reader),
                isCoopBrand = isCoopOffer ?: throw Util.missingProperty("isCoopBrand", "isCoopBrand", reader),
                offerType = type ?: throw Util.missingProperty("offerType", "offerType", reader),
                isDismissible = isDismissable ?: throw Util.missingProperty("isDismissible", "isDismissible", reader),
                regularOfferProductImageUrl = imageUrl,
                heroImageUrl = heroImageUrl,
                headerImageUrl = headerImageUrl,
            )
        } else {
            // Copied into a local so that the null check and the later call see the same reference
            // even if another thread stores into constructorRef in between.
            val localConstructor = constructorRef
            return if (localConstructor == null) {
                // The fifteen Offer parameter types are followed by the int mask and the
                // DefaultConstructorMarker that Kotlin appends to its defaults constructor. The
                // types, including the primitive booleans, must match exactly or
                // getDeclaredConstructor throws NoSuchMethodException.
                val constructor = Offer::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ZonedDateTime::class.java,
                    ZonedDateTime::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    OfferType::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
                // The marker argument is passed as null and only the mask decides the defaults.
                // For example, if only heroImageUrl was present, bit 14 stays set, so
                // headerImageUrl takes its declared default and the null passed for it is ignored.
                constructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    heading ?: throw Util.missingProperty("heading", "heading", reader),
                    subheading ?: throw Util.missingProperty("subHeading", "subHeading", reader),
                    validFrom ?: throw Util.missingProperty("validFrom", "validFrom", reader),
                    validTo ?: throw Util.missingProperty("validTo", "validTo", reader),
                    shortBarcode,
                    longBarcode,
                    isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader),
                    isRedeemed ?: throw Util.missingProperty("isRedeemed", "isRedeemed", reader),
                    isCoopOffer ?: throw Util.missingProperty("isCoopBrand", "isCoopBrand", reader),
                    type ?: throw Util.missingProperty("offerType", "offerType", reader),
                    isDismissable ?: throw Util.missingProperty("isDismissible", "isDismissible", reader),
                    imageUrl,
                    heroImageUrl,
                    headerImageUrl,
                    mask0,
                    null,
                )
            } else {
                // This is the same call as above, made with the cached constructor.
                localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    heading ?: throw Util.missingProperty("heading", "heading", reader),
                    subheading ?: throw Util.missingProperty("subHeading", "subHeading", reader),
                    validFrom ?: throw Util.missingProperty("validFrom", "validFrom", reader),
                    validTo ?: throw Util.missingProperty("validTo", "validTo", reader),
                    shortBarcode,
                    longBarcode,
                    isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader),
                    isRedeemed ?: throw Util.missingProperty("isRedeemed", "isRedeemed", reader),
                    isCoopOffer ?: throw Util.missingProperty("isCoopBrand", "isCoopBrand", reader),
                    type ?: throw Util.missingProperty("offerType", "offerType", reader),
                    isDismissable ?: throw Util.missingProperty("isDismissible", "isDismissible", reader),
                    imageUrl,
                    heroImageUrl,
                    headerImageUrl,
                    mask0,
                    null,
                )
            }
        }
    }

    /**
     * Writes all fifteen keys with the key names that fromJson matches, with
     * regularOfferProductImageUrl written under imageUrl. A null Offer is rejected with an
     * exception rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, offer: Offer?) {
        if (offer == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, offer.id)
        writer.name("heading")
        stringAdapter.toJson(writer, offer.heading)
        writer.name("subHeading")
        stringAdapter.toJson(writer, offer.subHeading)
        writer.name("validFrom")
        zonedDateTimeAdapter.toJson(writer, offer.validFrom)
        writer.name("validTo")
        zonedDateTimeAdapter.toJson(writer, offer.validTo)
        writer.name("shortBarcode")
        nullableStringAdapter.toJson(writer, offer.shortBarcode)
        writer.name("longBarcode")
        nullableStringAdapter.toJson(writer, offer.longBarcode)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, offer.isSelected)
        writer.name("isRedeemed")
        booleanAdapter.toJson(writer, offer.isRedeemed)
        writer.name("isCoopBrand")
        booleanAdapter.toJson(writer, offer.isCoopBrand)
        writer.name("offerType")
        offerTypeAdapter.toJson(writer, offer.offerType)
        writer.name("isDismissible")
        booleanAdapter.toJson(writer, offer.isDismissible)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, offer.regularOfferProductImageUrl)
        writer.name("heroImageUrl")
        nullableStringAdapter.toJson(writer, offer.heroImageUrl)
        writer.name("headerImageUrl")
        nullableStringAdapter.toJson(writer, offer.headerImageUrl)
        writer.endObject()
    }
}
