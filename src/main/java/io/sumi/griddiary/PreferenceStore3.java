/*
 * Adds nothing to Preference: both constructors forward unchanged, so it reads and writes the same
 * default preferences file as String values.
 */
package io.sumi.griddiary;

import android.content.Context;

/** Another name under which the code calls {@link Preference}, for a String value. */
public class PreferenceStore3 extends Preference<String> {
    public PreferenceStore3(String key, int mode) {
        super(key, mode);
    }

    public PreferenceStore3(Context context, String key) {
        super(context, key);
    }
}
