/*
 * Fixes Preference's type to Integer, so Java callers need no generic argument; it adds no
 * behaviour.
 */
package io.sumi.griddiary;

import android.content.Context;

/** Another name under which the code calls {@link Preference}, for an Integer value. */
public class IntPreference extends Preference<Integer> {
    public IntPreference(Context context, String key) {
        super(context, key);
    }
}
