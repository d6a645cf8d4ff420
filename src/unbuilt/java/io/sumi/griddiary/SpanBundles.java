/*
 * Serialises one span of a Spanned into a Bundle under short fixed keys: its start, end and flags,
 * a kind given by the caller, and optional extras.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.text.Spanned;

public abstract class SpanBundles {
    public static final String END_ENTRY;
    public static final String EXTRAS_ENTRY;
    public static final String FLAGS_ENTRY;
    public static final String KIND_ENTRY;
    public static final String START_ENTRY;

    public static final Bundle toBundle(Spanned $this$toBundle, CustomSpan span, int kind, Bundle extras) {
        Bundle bundle = new Bundle();
        // getSpanStart and getSpanEnd return -1 when the span is not attached to this text, and
        // that value is stored as it is.
        bundle.putInt(START_ENTRY, $this$toBundle.getSpanStart(span));
        bundle.putInt(END_ENTRY, $this$toBundle.getSpanEnd(span));
        bundle.putInt(FLAGS_ENTRY, $this$toBundle.getSpanFlags(span));
        bundle.putInt(KIND_ENTRY, kind);
        // With null extras, the extras key is simply absent.
        if (extras != null) {
            bundle.putBundle(EXTRAS_ENTRY, extras);
        }
        return bundle;
    }

    // Bundle keys are the entry indices written in base 36.
    static {
        int level = ObjectUtils.LEVEL;
        // Indices below 10 print as their own digit, so the keys are "0" to "4".
        START_ENTRY = Integer.toString(0, 36);
        END_ENTRY = Integer.toString(1, 36);
        FLAGS_ENTRY = Integer.toString(2, 36);
        KIND_ENTRY = Integer.toString(3, 36);
        EXTRAS_ENTRY = Integer.toString(4, 36);
    }
}
