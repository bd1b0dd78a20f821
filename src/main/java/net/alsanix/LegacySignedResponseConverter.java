/*
 * Reads a response whose JSON holds a "data" string and a "sign", checks the sign against
 * SignUtils' signature of data, and turns the result into the declared type. A failed check yields
 * an HttpResponse with error 405. A data object whose code is not 200 yields an HttpResponse
 * carrying that code, its msg, its nested data and its timestamp. Otherwise the data string is
 * parsed by Gson as the declared type.
 */
package net.alsanix;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.base.net.response.HttpResponse;

import app.util2.LogUtils;
import util.SignUtils;
import toast.ToastUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class LegacySignedResponseConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    LegacySignedResponseConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    /**
     * Empty data or an empty sign counts as invalid without computing anything; otherwise the
     * recomputed signature must equal sign exactly, character for character.
     */
    private boolean isSignatureValid(final String data, final String sign) {
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(sign)) {
            return false;
        }

        String newSign = SignUtils.INSTANCE.sign(data);
        return newSign.equals(sign);
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body, so the text is read once and kept in this local.
        String response = value.string();
        HttpResponse httpResponse = new HttpResponse<>();
        String data = "";
        try {
            JSONObject responseJson = new JSONObject(response);
            data = responseJson.optString("data");
            String sign = responseJson.optString("sign");
            ToastUtils.log(null, data);
            if (!isSignatureValid(data, sign)) {
                httpResponse.setError(405);
                // The error object is sent through Gson to an HttpResponse and returned as T by an
                // unchecked cast, whatever type was declared.
                return (T) gson.fromJson(gson.toJson(httpResponse), HttpResponse.class);
            }
            LogUtils.logJson(data);
            JSONObject dataJson = new JSONObject(data);
            long timestamp = dataJson.optLong("timestamp", 0L);
            // Only a positive timestamp updates BaseModuleApp.serverTime; a missing one reads as 0
            // and is ignored.
            if (timestamp > 0) {
                BaseModuleApp.serverTime = timestamp;
            }
            // A missing code reads as 0, which takes the same error path as any other code that is
            // not 200.
            int error = dataJson.optInt("code", 0);

            if (error != 200) {
                LogUtils.info("httpResponse_error " + data);
                httpResponse.setError(error);
                httpResponse.setInfo(dataJson.optString("msg"));
                httpResponse.setError_data(dataJson.optString("data"));
                httpResponse.setTimestamp(dataJson.optString("timestamp"));
                return (T) gson.fromJson(gson.toJson(httpResponse), HttpResponse.class);
            }

        } catch (JSONException exp) {
            exp.printStackTrace();
            LogUtils.info("httpResponse_error " + data);
            // data can still be empty here only when the outer JSON failed to parse, because empty
            // data after a successful parse has already returned 405.
            if (TextUtils.isEmpty(data)) {
                throw new IOException(exp);
            }
        }
        // Data that is not a JSON object falls through to here; an outer object that could not be
        // parsed is reported as an IOException instead.
        return gson.fromJson(data, type);
    }
}
