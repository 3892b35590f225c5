// Stand-in for com.tencent:mmkv (mmkv-static is served, but it loads a native Android library that
// cannot load on this JVM host, so it is not in the build): the members this app calls, kept in the
// Android SharedPreferences of the same id so that values persist like the real store's.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import java.io.File;
import java.util.Map;
import java.util.Set;

/**
 * A key-value store that is its own editor: every put or remove is written at once (commit and apply
 * have nothing left to do), as with the real MMKV.
 */
public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static Context appContext;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Must run (with any context of the app) before the first mmkvWithID; returns the store's folder. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new File(appContext.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    /** Removes every key of this store. */
    public void clearAll() {
        prefs.edit().clear().apply();
    }

    // SharedPreferences

    @Override
    public Map<String, ?> getAll() { return prefs.getAll(); }

    @Override
    public String getString(String key, String defValue) { return prefs.getString(key, defValue); }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) { return prefs.getStringSet(key, defValues); }

    @Override
    public int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }

    @Override
    public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }

    @Override
    public float getFloat(String key, float defValue) { return prefs.getFloat(key, defValue); }

    @Override
    public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }

    @Override
    public boolean contains(String key) { return prefs.contains(key); }

    @Override
    public Editor edit() { return this; }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    // Editor: each call is written at once

    @Override
    public Editor putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
        return this;
    }

    @Override
    public Editor putStringSet(String key, Set<String> values) {
        prefs.edit().putStringSet(key, values).apply();
        return this;
    }

    @Override
    public Editor putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
        return this;
    }

    @Override
    public Editor putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
        return this;
    }

    @Override
    public Editor putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
        return this;
    }

    @Override
    public Editor putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
        return this;
    }

    @Override
    public Editor remove(String key) {
        prefs.edit().remove(key).apply();
        return this;
    }

    @Override
    public Editor clear() {
        clearAll();
        return this;
    }

    @Override
    public boolean commit() { return true; }

    @Override
    public void apply() { }
}
