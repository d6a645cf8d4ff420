/*
 * Fixes Preference's value type to Boolean and passes both constructor forms, a key with a mode or
 * a context with a key, straight to the parent.
 */
package io.sumi.griddiary;

import android.content.Context;

/** Another name under which the code calls {@link Preference}, for a Boolean value. */
public class BooleanPreference extends Preference<Boolean> {
    public BooleanPreference(String key, int mode) {
        super(key, mode);
    }

    public BooleanPreference(Context context, String key) {
        super(context, key);
    }
}
