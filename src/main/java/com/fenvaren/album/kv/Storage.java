/*
 * Implements Hawk's Storage interface on one private SharedPreferences file, keeping each value as
 * a string and committing every change synchronously so each call returns its success flag.
 */
package com.fenvaren.album.kv;

import android.content.Context;
import android.content.SharedPreferences;

public class Storage implements com.orhanobut.hawk.Storage {

    private final SharedPreferences preferences;

    public
    Storage(Context context, String TAG) {
        this.preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
    }

    Storage(SharedPreferences preferences) {
        this.preferences = preferences;
    }


    @Override
    public <T> boolean put(String key, T value) {
        if (key!=null && value!=null){
            // String.valueOf stores the value's string form, and get hands back that String cast
            // to T, so a value reads back as its own type only if it was a String.
            return getEditor().putString(key, String.valueOf(value)).commit();
        }else {
            return false;
        }
    }

    @Override
    public <T> T get(String key) {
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
        return preferences.getAll().size();
    }

    private SharedPreferences.Editor getEditor() {
        return preferences.edit();
    }
}
