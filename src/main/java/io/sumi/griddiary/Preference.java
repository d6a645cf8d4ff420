/*
 * Wraps one key of the preferences file named after the package, opened with the mode given
 * (private when built from a context). Every read asks that file anew and every write goes through
 * one type switch that picks the matching put. The many getters and setters are aliases: reads end
 * in getValue, with a default in get(T), and writes end in a blocking commit or a background
 * apply.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * One value of the app's default preferences, stored under its key with the type of the value
 * written (Boolean, Long, Integer, Float or String). The code reads and writes it under several
 * names (PreferenceHolder, PreferenceLoader, PreferenceStore3, BooleanPreference, LongPreference,
 * StringPreference, SettingLoader): each of those is this class.
 */
public class Preference<T> {
    public final String key;
    private final Context context;
    private final int mode;

    public Preference(String key, int mode) {
        // A null key fails here at once rather than on the first read or write.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.context = null;
        this.mode = mode;
    }

    public Preference(Context context, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.context = context;
        this.mode = Context.MODE_PRIVATE;
    }

    /**
     * The name matches the platform's default preferences file, so these values are shared with
     * PreferenceManager.getDefaultSharedPreferences.
     */
    private SharedPreferences prefs() {
        Context app = context != null ? context.getApplicationContext() : GridDiaryApp.getInstance();
        return app.getSharedPreferences(app.getPackageName() + "_preferences", mode);
    }

    /** The stored value, or null when none is stored. */
    @SuppressWarnings("unchecked")
    public T getValue() {
        // getAll returns whatever type was stored and the cast is unchecked, so a key stored as
        // Long but read through Preference<String> fails only where the caller uses the value.
        return (T) prefs().getAll().get(key);
    }

    public T get() {
        return getValue();
    }

    /** The stored value, or {@code defaultValue} when none is stored. */
    public T get(T defaultValue) {
        T value = getValue();
        return value != null ? value : defaultValue;
    }

    public T value(T defaultValue) {
        return get(defaultValue);
    }

    public T load() {
        return getValue();
    }

    public T read() {
        return getValue();
    }

    public T readOr(T defaultValue) {
        return get(defaultValue);
    }

    public T getValueBlocking() {
        return getValue();
    }

    public T getOrDefault(T defaultValue) {
        return get(defaultValue);
    }

    public T getStringValue() {
        return getValue();
    }

    /**
     * Checks run in order Boolean, Long, Integer, Float, and anything else is stored as its
     * toString: a Double 1.5 is written as the String "1.5" and reads back as that String. Null
     * removes the key, so a later read gives null.
     */
    private SharedPreferences.Editor put(Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        return editor;
    }

    /** Writes the value at once. */
    public void setValue(T value) {
        put(value).commit();
    }

    public void set(T value) {
        setValue(value);
    }

    /**
     * Unlike set, write goes through apply and returns before the value reaches disk.
     */
    public void write(T value) {
        setValueAsync(value);
    }

    /** Writes the value in the background. */
    public void setValueAsync(T value) {
        put(value).apply();
    }

    public void remove() {
        prefs().edit().remove(key).commit();
    }
}
