// Stand-in for Tencent MMKV (the real aar loads a native library): the same key-value API over
// SharedPreferences, one preferences file per MMKV id, looked up in the context that the last
// initialize() gave (a new process under a test host starts with fresh storage). Expiring values keep their end time under "<key>\0exp".
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    private static Context context;
    private final String name;

    private MMKV(String name) { this.name = name; }

    private SharedPreferences prefs() { return context.getSharedPreferences(name, Context.MODE_PRIVATE); }

    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext();
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (context == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV("mmkv_" + mmapID);
    }

    /**
     * The real library keeps such an instance in rootPath as its folder; here rootPath only adds
     * its hash to the preferences name.
     */
    public static MMKV mmkvWithID(String mmapID, String rootPath) {
        return mmkvWithID(rootPath == null ? mmapID : mmapID + "_" + Integer.toHexString(rootPath.hashCode()));
    }

    public static MMKV defaultMMKV() { return mmkvWithID("mmkv.default"); }

    private boolean alive(String key) {
        long end = prefs().getLong(key + "\0exp", 0);
        if (end == 0 || end > System.currentTimeMillis() / 1000) return true;
        removeValueForKey(key);
        return false;
    }

    public boolean encode(String key, boolean value) { return prefs().edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return prefs().edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return prefs().edit().putLong(key, value).commit(); }
    public boolean encode(String key, float value) { return prefs().edit().putFloat(key, value).commit(); }
    /**
     * Doubles are stored as their raw long bits, so getLong or getAll on such a key show those
     * bits, not the number.
     */
    public boolean encode(String key, double value) { return prefs().edit().putLong(key, Double.doubleToRawLongBits(value)).commit(); }
    public boolean encode(String key, String value) { return prefs().edit().putString(key, value).commit(); }
    public boolean encode(String key, Set<String> value) { return prefs().edit().putStringSet(key, value).commit(); }

    public boolean encode(String key, String value, int expireDurationInSecond) {
        long end = expireDurationInSecond > 0 ? System.currentTimeMillis() / 1000 + expireDurationInSecond : 0;
        return prefs().edit().putString(key, value).putLong(key + "\0exp", end).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) { return alive(key) ? prefs().getBoolean(key, defaultValue) : defaultValue; }
    public int decodeInt(String key, int defaultValue) { return alive(key) ? prefs().getInt(key, defaultValue) : defaultValue; }
    public long decodeLong(String key, long defaultValue) { return alive(key) ? prefs().getLong(key, defaultValue) : defaultValue; }
    public float decodeFloat(String key, float defaultValue) { return alive(key) ? prefs().getFloat(key, defaultValue) : defaultValue; }

    public double decodeDouble(String key, double defaultValue) {
        return alive(key) && prefs().contains(key) ? Double.longBitsToDouble(prefs().getLong(key, 0)) : defaultValue;
    }

    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String defaultValue) { return alive(key) ? prefs().getString(key, defaultValue) : defaultValue; }
    public Set<String> decodeStringSet(String key) { return alive(key) ? prefs().getStringSet(key, null) : null; }

    public void removeValueForKey(String key) { prefs().edit().remove(key).remove(key + "\0exp").commit(); }
    public void clearAll() { prefs().edit().clear().commit(); }

    /**
     * The real MMKV throws UnsupportedOperationException here; this stub returns every stored
     * entry, including the "\0exp" end-time entries.
     */
    @Override public Map<String, ?> getAll() { return prefs().getAll(); }
    @Override public String getString(String key, String defValue) { return decodeString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { Set<String> v = decodeStringSet(key); return v == null ? defValues : new HashSet<>(v); }
    @Override public int getInt(String key, int defValue) { return decodeInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return decodeLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return decodeFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return decodeBool(key, defValue); }
    @Override public boolean contains(String key) { return alive(key) && prefs().contains(key); }
    @Override public Editor edit() { return this; }
    /**
     * The real MMKV throws UnsupportedOperationException for change listeners; here they are
     * registered on the backing preferences and fire on its writes.
     */
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { prefs().registerOnSharedPreferenceChangeListener(l); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { prefs().unregisterOnSharedPreferenceChangeListener(l); }
    @Override public Editor putString(String key, String value) { encode(key, value); return this; }
    @Override public Editor putStringSet(String key, Set<String> values) { encode(key, values); return this; }
    @Override public Editor putInt(String key, int value) { encode(key, value); return this; }
    @Override public Editor putLong(String key, long value) { encode(key, value); return this; }
    @Override public Editor putFloat(String key, float value) { encode(key, value); return this; }
    @Override public Editor putBoolean(String key, boolean value) { encode(key, value); return this; }
    @Override public Editor remove(String key) { removeValueForKey(key); return this; }
    @Override public Editor clear() { clearAll(); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
