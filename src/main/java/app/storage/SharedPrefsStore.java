package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import zd.t_2;

/**
 * @descrip 基于{@link SharedPreferences}的存储组件
 */
public class SharedPrefsStore implements t_2 {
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
    public <T> boolean b(String key, T value) {
        if (key == null || value == null) {
            return false;
        }
        return getEditor().putString(key, String.valueOf(value)).commit();
    }

    @Override
    public boolean c(String key) {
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
    public boolean d() {
        return getEditor().clear().commit();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T e(String key) {
        return (T) prefs.getString(key, null);
    }
}
