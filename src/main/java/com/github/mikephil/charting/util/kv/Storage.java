/*
 * Implements Hawk's storage interface on one SharedPreferences file, writing each change with a
 * synchronous commit and returning its success flag.
 */
package com.github.mikephil.charting.util.kv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Storage persistence using SharedPreferences
 */
public class Storage implements com.orhanobut.hawk.Storage {

    private final SharedPreferences preferences;

    /**
     * 使用指定tag的SharedPreferences
     */
    public Storage(Context context, String tag) {
        this.preferences = context.getSharedPreferences(tag,
                Context.MODE_PRIVATE);
    }

    Storage(SharedPreferences prefs) {
        this.preferences = prefs;
    }

    @Override
    public <T> boolean put(String key, T value) {
        if (key != null && value != null) {
            // Values are stored as String.valueOf(value); a null key or value is refused with
            // false and nothing is written.
            return getEditor().putString(key, String.valueOf(value)).commit();
        }
        return false;
    }

    @Override
    public <T> T get(String key) {
        // Whatever type the caller expects, the object returned is the stored String, or null when
        // the key is absent.
        return (T) preferences.getString(key, null);
    }

    @Override
    public boolean delete(String key) {
        return getEditor().remove(key).commit();
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public boolean deleteAll() {
        return getEditor().clear().commit();
    }

    @Override
    public long count() {
        // Counts every entry in the preferences file.
        return preferences.getAll().size();
    }

    private SharedPreferences.Editor getEditor() {
        return preferences.edit();
    }
}
