/*
 * A Retrofit converter factory that serializes request bodies to JSON and gives every response
 * body to SignedResponseConverter. Both converters are built on the one Gson held here.
 * createDefault supplies a plain Gson, create takes the caller's, and the private constructor is
 * the only place a factory is made.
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

public class SignedConverterFactory extends Converter.Factory {

    public static SignedConverterFactory createDefault() {
        return create(new Gson());
    }

    public static SignedConverterFactory create(Gson gson) {
        return new SignedConverterFactory(gson);
    }

    private final Gson gson;

    private SignedConverterFactory(Gson gson) {
        // A null Gson is refused at construction, so that no converter is ever built around a null
        // Gson.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                   Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is resolved for the declared body type when Retrofit asks for a converter,
        // not on each write.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                    Retrofit retrofit) {
        return new SignedResponseConverter<>(gson, type);
    }

}
