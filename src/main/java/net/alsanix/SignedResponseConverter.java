/*
 * Checks a signed JSON response and always wraps the outcome in an HttpResponse, for success as
 * well as failure. The outer object's "data" string must match SignUtils' signature given in
 * "sign", or the result is error 405. Otherwise the code, msg, data and timestamp fields of data
 * are copied into the HttpResponse. A positive timestamp in data also updates the shared
 * BaseModuleApp.serverTime.
 */
package net.alsanix;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.base.net.response.HttpResponse;

import app.util2.LogUtils;
import util.SignUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class SignedResponseConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    SignedResponseConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    /**
     * Empty data or an empty sign fails at once; otherwise the signature computed from data must
     * equal sign exactly.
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
        // Reading string() consumes the response body, so it happens once, before any parsing.
        String response = value.string();
        HttpResponse httpResponse = new HttpResponse<>();
        String data = "";
        try {
            JSONObject responseJson = new JSONObject(response);
            data = responseJson.optString("data");
            String sign = responseJson.optString("sign");
            if (!isSignatureValid(data, sign)) {
                httpResponse.setError(405);
                return (T) gson.fromJson(gson.toJson(httpResponse), HttpResponse.class);
            }
            LogUtils.logJson(data);
            JSONObject dataJson = new JSONObject(data);
            long timestamp = dataJson.optLong("timestamp", 0L);
            if (timestamp > 0) {//时间戳
                BaseModuleApp.serverTime = timestamp;
            }
            int error = dataJson.optInt("code", 0);
            // Both branches copy the code into error, so callers read 200 or the failure code from
            // the same field.
            if (error != 200) {
                LogUtils.info("httpResponse_error", data);
                httpResponse.setError(error);
                httpResponse.setInfo(dataJson.optString("msg"));
                httpResponse.setError_data(dataJson.optString("data"));
                httpResponse.setTimestamp(dataJson.optString("timestamp"));
            } else {
                httpResponse.setError(error);
                httpResponse.setInfo(dataJson.optString("msg"));
                // optString turns a nested object or array into its JSON text, so the payload
                // reaches callers as a string for them to parse.
                httpResponse.setData(dataJson.optString("data"));
                httpResponse.setTimestamp(dataJson.optString("timestamp"));
            }
            // The HttpResponse goes through Gson and is returned as T by an unchecked cast,
            // regardless of the declared type.
            return (T) gson.fromJson(gson.toJson(httpResponse), HttpResponse.class);

        } catch (JSONException exp) {
            exp.printStackTrace();
            LogUtils.info("httpResponse_error", data);
        }
        // Parse failures, of the outer object or of data, end here and produce null rather than an
        // exception.
        return null;
    }
}
