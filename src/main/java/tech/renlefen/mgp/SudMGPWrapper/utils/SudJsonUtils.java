/*
 * Converts objects to and from JSON through one shared Gson instance that writes null fields and
 * leaves HTML characters unescaped.
 */
package tech.renlefen.mgp.SudMGPWrapper.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class SudJsonUtils {

    /**
     * If parsing throws, the stack trace is printed and null is returned, so callers must check
     * for null.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return getGson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Gson getGson() {
        return SudJsonUtils.InnerClass.gson;
    }

    public static String toJson(Object obj) {
        return getGson().toJson(obj);
    }

    public static class InnerClass {
        public static Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    }
}
