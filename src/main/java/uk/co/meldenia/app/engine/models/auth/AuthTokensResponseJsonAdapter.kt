/*
 * Reads and writes AuthTokensResponse as a JSON object with Moshi, matching the four snake_case
 * keys through a prebuilt options table. fromJson reads the keys in any order and keeps each field
 * in a nullable local. It builds the object only when every field is present. toJson writes the
 * four keys in a fixed order.
 */
package uk.co.meldenia.app.engine.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthTokensResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthTokensResponse>() {

    /**
     * The index order here sets the branch numbers in fromJson, so 0 is access_token and 3 is
     * expires_in.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("access_token", "refresh_token", "token_type", "expires_in")

    /**
     * One String adapter serves all three string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "expiresIn")

    override fun toString(): String = "GeneratedJsonAdapter(${"AuthTokensResponse"})"

    override fun fromJson(reader: JsonReader): AuthTokensResponse {
        var accessToken: String? = null
        var refreshToken: String? = null
        var tokenType: String? = null
        var expiresIn: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and a repeated key overwrites the
            // value read earlier.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here instead of being stored.
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "access_token", reader)

                1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)

                2 -> tokenType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenType", "token_type", reader)

                3 -> expiresIn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty, so a body
        // without refresh_token fails even when the other three fields are valid.
        return AuthTokensResponse(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
            tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
            expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthTokensResponse?) {
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("token_type")
        stringAdapter.toJson(writer, value.tokenType)
        writer.name("expires_in")
        intAdapter.toJson(writer, value.expiresIn)
        writer.endObject()
    }
}
