/*
 * Adds nothing to Preference: both constructors pass their arguments straight to the matching
 * superclass constructor.
 */
package io.sumi.griddiary;

import android.content.Context;

/** Another name under which the code calls {@link Preference}, for a Long value. */
public class LongPreference extends Preference<Long> {
    public LongPreference(String key, int mode) {
        super(key, mode);
    }

    public LongPreference(Context context, String key) {
        super(context, key);
    }
}
