/*
 * Builds the flat request maps used by the API helpers from a RequestParams bag. getDefaultParams
 * supplies a fresh bag and callers fill it. One of the getRequestParamsMap variants then finishes
 * it: the plain one just builds. The list variants first add a list under the given key, either as
 * a JSON array or, for photos, as a joined string, then log the api name with the params and
 * build.
 */
package com.lorvofen.liaoba.model;

import android.text.TextUtils;

import toast.ToastUtils;

import params.RequestParams;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Request-map builders shared by the API helpers. Every builder returns mapParams.build(), so
 * callers get a flat String map.
 */
public class BaseParamsMapUtils {

    public static final String clientVersion = "11401";

    public BaseParamsMapUtils() {
    }

    public static RequestParams getDefaultParams() {
        return new RequestParams();
    }

    /**
     * Returns the built map without logging, unlike the list overloads.
     */
    public static Map<String, String> getRequestParamsMap(String api_name, RequestParams mapParams) {
        return mapParams.build();
    }

    public static Map<String, String> getRequestParamsMap(String api_name, RequestParams mapParams, String key, List<String> value) {
        try {
            JSONArray array = new JSONArray();
            for (String item : value) {
                array.put(item);
            }
            // A null list throws in the loop and is caught, so the key is left out and the request
            // is still logged and built.
            mapParams.put(key, array);

        } catch (Exception e) {

        }
        ToastUtils.log("request_data", "Api_name=" + api_name + "----" + mapParams.getParamsString());
        return mapParams.build();
    }

    public static Map<String, String> getPhotoRequestParamsMap(String api_name, RequestParams mapParams, String key, List<String> value) {
        try {
            StringBuilder photosIdStr = new StringBuilder();
            for (String item : value) {
                // Example: ["a","b"] becomes "a|b|" here and is trimmed to "a|b" below, while an
                // empty list leaves the builder empty, so "" is sent.
                photosIdStr.append(item).append("|");
            }
            // 多个值以 "|" 拼接，去掉末尾的分隔符
            mapParams.put(key, !TextUtils.isEmpty(photosIdStr) ? photosIdStr.substring(0, photosIdStr.length() - 1) : "");

        } catch (Exception e) {
        }
        ToastUtils.log("request_data", "Api_name=" + api_name + "----" + mapParams.getParamsString() );
        return mapParams.build();
    }

    public static Map<String, String> getRequestParamsIntMap(String api_name, RequestParams mapParams, String key, List<Integer> value) {
        try {
            JSONArray array = new JSONArray();
            for (Integer item : value) {
                array.put(item);
            }
            mapParams.put(key, array);

        } catch (Exception e) {

        }
        ToastUtils.log("request_data", "Api_name=" + api_name + "----" + mapParams.getParamsString());
        return mapParams.build();
    }


}
