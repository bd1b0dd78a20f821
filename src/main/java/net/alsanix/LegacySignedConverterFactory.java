/*
 * A Retrofit converter factory that serializes request bodies to JSON and gives every response
 * body to LegacySignedResponseConverter. Both converters share the factory's single Gson instance.
 * createDefault builds the factory with a plain Gson, and create takes the caller's Gson.
 */
package net.alsanix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class LegacySignedConverterFactory extends Converter.Factory {

    public static LegacySignedConverterFactory createDefault() {
        return create(new Gson());
    }

    public static LegacySignedConverterFactory create(Gson gson) {
        return new LegacySignedConverterFactory(gson);
    }

    private final Gson gson;

    private LegacySignedConverterFactory(Gson gson) {
        // Rejecting null here makes a missing Gson fail when the factory is built, not later
        // during the first request or response.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                   Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is looked up from the declared parameter type, so the converter only has to
        // write values of that type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                    Retrofit retrofit) {
        return new LegacySignedResponseConverter<>(gson, type);
    }

}
