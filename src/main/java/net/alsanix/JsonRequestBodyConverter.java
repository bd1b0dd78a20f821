package net.alsanix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import dratedor.c_2;

import lq.c0_2;
import lq.x_2;

import retrofit2.Converter;

/**
 * Serializes request bodies with the given adapter as UTF-8 JSON; nothing is signed on the way
 * out.
 */
public class JsonRequestBodyConverter<T> implements Converter<T, c0_2> {
    private static final x_2 mediaType = x_2.g("application/json; charset=UTF-8");
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    JsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public c0_2 convert(T value) throws IOException {
        c_2 buffer = new c_2();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.K(), UTF8_CHARSET);
        JsonWriter jsonWriter = gson.newJsonWriter(outputStreamWriter);
        adapter.write(jsonWriter, value);
        // Closing flushes the writer into the buffer; reading the bytes earlier could miss the
        // tail.
        jsonWriter.close();
        return c0_2.create(mediaType, buffer.B0());
    }
}
