/*
 * Adds no behaviour: both constructors pass straight to Preference, so values are read and written
 * exactly as there, typed as String.
 */
package io.sumi.griddiary;

import android.content.Context;

/** Another name under which the code calls {@link Preference}, for a String value. */
public class PreferenceLoader extends Preference<String> {
    public PreferenceLoader(String key, int mode) {
        super(key, mode);
    }

    public PreferenceLoader(Context context, String key) {
        super(context, key);
    }
}
