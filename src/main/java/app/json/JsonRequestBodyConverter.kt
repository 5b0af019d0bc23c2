/*
 * Converts any value into a JSON request body. The adapter writes the value into a fresh buffer
 * through a JSON writer, and the buffer's whole contents become a byte string tagged with the
 * UTF-8 JSON media type, which is parsed once in the companion.
 */
package app.json

import app.bytes.DataBuffer
import app.converter.BodyConverter
import app.converter.ByteStringRequestBody
import app.http.MimeType
import app.jsonio.BufferJsonWriter
import app.jsonio.ValueAdapter
import app.mime.MimeTypes

class JsonRequestBodyConverter(@JvmField val adapter: ValueAdapter) : BodyConverter {
    companion object {
        @JvmField
        val MEDIA_TYPE: MimeType = MimeTypes.parse("application/json; charset=UTF-8")
    }

    override fun convert(value: Any?): Any {
        val buffer = DataBuffer()
        val writer = BufferJsonWriter(buffer)
        adapter.toJson(writer, value)
        return ByteStringRequestBody(MEDIA_TYPE, buffer.readByteString(buffer.size))
    }
}
