/*
 * Plugs into Retrofit to read JSON bodies into the requested type with one default Gson. Request
 * bodies are written through Gson's standard converter using that same instance.
 */
package com.tc.library.retrofit.converter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.tc.library.retrofit.BaseResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson converter whose parse failures, empty bodies and BaseResponses that are not isSuccess
 * included, are all JsonParseExceptions.
 */
public class LocalGsonConverterFactory extends Converter.Factory {
    private final Gson gson = new Gson();

    public static LocalGsonConverterFactory create() {
        return new LocalGsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return body -> {
            try {
                // The whole body is read as a stream into the declared type; Gson returns null
                // when the stream holds no JSON value.
                Object value = gson.fromJson(body.charStream(), type);
                if (value == null) {
                    // JsonSyntaxException is a JsonParseException, so callers see one exception
                    // type for both rejections.
                    throw new JsonSyntaxException("empty response body");
                }
                if (value instanceof BaseResponse && !((BaseResponse) value).isSuccess()) {
                    throw new JsonParseException("response is not a success");
                }
                return value;
            } finally {
                // Closes the body on every path, including the two rejections and Gson's own parse
                // errors.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return GsonConverterFactory.create(gson).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
