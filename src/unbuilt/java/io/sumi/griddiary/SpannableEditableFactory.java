/*
 * Editable.Factory that builds a TrackedEditable of a configured class, or falls back to the
 * platform default Editable when none is set.
 */
package io.sumi.griddiary;

import android.text.Editable;

public final class SpannableEditableFactory extends Editable.Factory {
    public static volatile SpannableEditableFactory instance;
    public static Class mEditableClass;
    public static final Object lock = new Object();

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        // mEditableClass is static, so one setting applies to every instance; the local copy means
        // the null check and the use see the same value.
        Class cls = mEditableClass;
        if (cls != null) {
            return new TrackedEditable(cls, charSequence);
        }
        return super.newEditable(charSequence);
    }
}
