/*
 * Both constructors only pass their arguments on to Preference; the subclass adds nothing beyond
 * fixing the value type to String.
 */
package io.sumi.griddiary;

import android.content.Context;

/** Another name under which the code calls {@link Preference}, for a String value. */
public class StringPreference extends Preference<String> {
    public StringPreference(String key, int mode) {
        super(key, mode);
    }

    public StringPreference(Context context, String key) {
        super(context, key);
    }
}
