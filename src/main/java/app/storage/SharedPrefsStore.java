/*
 * Adapts SharedPreferences to Hawk's Storage interface. Every value is stored as its
 * String.valueOf text, and each write is committed synchronously, with commit's success flag as
 * the return value.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.orhanobut.hawk.Storage;

/**
 * @descrip 基于{@link SharedPreferences}的存储组件
 */
public class SharedPrefsStore implements Storage {
    public final SharedPreferences prefs;

    public SharedPrefsStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public SharedPrefsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final SharedPreferences.Editor getEditor() {
        return prefs.edit();
    }

    @Override
    public <T> boolean put(String key, T value) {
        // A null key or value is rejected with false, and nothing is written.
        if (key == null || value == null) {
            return false;
        }
        return getEditor().putString(key, String.valueOf(value)).commit();
    }

    @Override
    public boolean delete(String key) {
        return getEditor().remove(key).commit();
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    @Override
    public long count() {
        return prefs.getAll().size();
    }

    @Override
    public boolean deleteAll() {
        return getEditor().clear().commit();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T get(String key) {
        // Values come back as the stored String or null. Because of the unchecked cast, asking for
        // any other type fails with ClassCastException where the caller uses the result.
        return (T) prefs.getString(key, null);
    }
}
