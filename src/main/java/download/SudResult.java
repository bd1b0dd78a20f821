package download;

import android.content.Context;

import org.json.JSONObject;

import java.lang.reflect.Field;

/**
 * The task a download callback reports on. ReflectionHelper gives the SDK the application context
 * and builds its ret_code/ret_msg result JSON.
 */
public class SudResult {

    public static class ReflectionHelper {

        /**
         * The current Application, read through android.app.ActivityThread; null when it can't be
         * read.
         */
        public static Context getContext() {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                return (Context) activityThread.getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Sets a field declared by cls, even a private one, on target (null for a static field).
         */
        public static void setField(Class<?> cls, Object target, String name, Object value)
                throws NoSuchFieldException, IllegalAccessException {
            Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        }

        /**
         * For code -1 and message "x" this gives {"ret_code":-1,"ret_msg":"x"}; empty if building fails.
         */
        public static String formatResult(int retCode, String retMsg) {
            try {
                JSONObject obj = new JSONObject();
                obj.put("ret_code", retCode);
                obj.put("ret_msg", retMsg);
                return obj.toString();
            } catch (Exception e) {
                return "";
            }
        }
    }
}
