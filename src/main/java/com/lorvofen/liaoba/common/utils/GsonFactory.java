/*
 * Creates a Gson whose String handling goes through StringNullAdapter, registered by a factory
 * that matches only the String raw type. serializeNulls keeps null fields in the output.
 */
package com.lorvofen.liaoba.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 反序列化时把 JSON 中为 null 的字符串字段转成空字符串
 */
public class GsonFactory {

    public static Gson createGson() {
        return new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapterFactory(new StringNullAdapterFactory())
                .create();
    }

    public static class StringNullAdapterFactory<T> implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<T> rawType = (Class<T>) type.getRawType();
            // Returning null tells Gson this factory declines the type, so other factories and the
            // built-in adapters handle it.
            if (rawType != String.class) {
                return null;
            }

            return (TypeAdapter<T>) new StringNullAdapter();
        }
    }

    public static class StringNullAdapter extends TypeAdapter<String> {
        @Override
        public String read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                // The null token must be consumed here, or the reader would still point at it when
                // the next value is read.
                reader.nextNull();
                return "";
            }
            // nextString also accepts a JSON number and returns its text, so 42 reads as "42".
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                writer.value(value);
            }
        }
    }
}
