/*
 * Turns a value into an HTTP request body by writing it as JSON, through the given Gson type
 * adapter, into an in-memory buffer encoded as UTF-8. The body is labelled with a JSON media type.
 * Both converter factories in this package build it, passing their shared Gson and an adapter
 * resolved for the request type.
 */
package net.alsanix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okio.Buffer;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import retrofit2.Converter;

public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType mediaType = MediaType.get("application/json; charset=UTF-8");
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    JsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), UTF8_CHARSET);
        JsonWriter jsonWriter = gson.newJsonWriter(outputStreamWriter);
        adapter.write(jsonWriter, value);
        // Closing the writer flushes characters held by the OutputStreamWriter into the buffer;
        // reading the bytes before this could leave the JSON incomplete.
        jsonWriter.close();
        return RequestBody.create(mediaType, buffer.readByteString());
    }
}
