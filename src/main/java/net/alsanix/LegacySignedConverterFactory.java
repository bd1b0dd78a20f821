package net.alsanix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import lq.c0_2;
import lq.e0_2;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Requests go out as plain JSON; responses pass through LegacySignedResponseConverter, which
 * checks the signature before decoding.
 */
public class LegacySignedConverterFactory extends Converter.Factory {

    public static LegacySignedConverterFactory createDefault() {
        return create(new Gson());
    }

    public static LegacySignedConverterFactory create(Gson gson) {
        return new LegacySignedConverterFactory(gson);
    }

    private final Gson gson;

    private LegacySignedConverterFactory(Gson gson) {
        // Fails at construction so a missing Gson is not found only on the first call.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Converter<?, c0_2> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                   Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<e0_2, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                    Retrofit retrofit) {
        return new LegacySignedResponseConverter<>(gson, type);
    }

}
