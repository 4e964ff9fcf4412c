/*
 * Serializes a value into JSON bytes for a Retrofit request. convert writes the value through the
 * adapter into an in-memory buffer as strict UTF-8 JSON, closes the writer, then pairs the
 * buffered bytes with the JSON media type.
 */
package app.network

import app.http.MediaTypeParser
import app.io.BufferStream
import app.io.DataBuffer
import app.json.JsonStreamWriter
import com.google.gson.h_2
import com.google.gson.r_2
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.a0_2
import retrofit2.Converter

class JsonRequestBodyConverter(
    gson: h_2,
    val adapter: r_2
) : Converter<Any, a0_2> {

    @Throws(IOException::class)
    override fun convert(value: Any): a0_2 {
        val buffer = DataBuffer()
        val writer = OutputStreamWriter(BufferStream(buffer, 0), utf8)
        val jsonWriter = JsonStreamWriter(writer)
        jsonWriter.lenient = false
        adapter.c(jsonWriter, value)
        // Closing flushes the writer's buffered characters into the buffer, so they must be
        // written before the buffer is read.
        jsonWriter.close()
        return a0_2(jsonMediaType, buffer.readByteSequence(buffer.size))
    }

    companion object {
        val jsonMediaType: MediaType = MediaTypeParser.parse("application/json; charset=UTF-8")
        val utf8: Charset = Charset.forName("UTF-8")
    }
}
