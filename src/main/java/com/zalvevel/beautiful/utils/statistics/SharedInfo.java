package com.zalvevel.beautiful.utils.statistics;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Values the app keeps between runs, in one SharedPreferences file. Plain values are stored by key;
 * an entity (for example the login token OauthTokenMo) is stored as JSON under its class name.
 */
public class SharedInfo {
    private static final String FILE_NAME = "shared_info";
    private static SharedInfo instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private SharedInfo(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Called once from MyApplication.onCreate, before any screen reads a value.
     */
    public static void init(Context context) {
        instance = new SharedInfo(context);
    }

    public static SharedInfo getInstance() {
        return instance;
    }

    /**
     * A Boolean is stored as a boolean, anything else as its string form.
     */
    public void saveValue(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * Returns the stored value as it was saved (Boolean or String), or defValue when the key is not
     * stored.
     */
    public Object getValue(String key, Object defValue) {
        Object value = preferences.getAll().get(key);
        return value != null ? value : defValue;
    }

    public void saveEntity(Object entity) {
        preferences.edit().putString(entity.getClass().getName(), gson.toJson(entity)).apply();
    }

    /**
     * Returns null when no entity of this class is stored.
     */
    public <T> T getEntity(Class<T> clazz) {
        String json = preferences.getString(clazz.getName(), null);
        return json == null ? null : gson.fromJson(json, clazz);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void remove(Class<?> clazz) {
        remove(clazz.getName());
    }
}
