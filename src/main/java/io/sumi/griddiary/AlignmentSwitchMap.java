/*
 * Table indexed by Layout.Alignment ordinal and sized by values(), giving switch case numbers:
 * ALIGN_CENTER maps to 1 and every other alignment stays 0.
 */
package io.sumi.griddiary;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] ordinals = new int[Layout.Alignment.values().length];
        $SwitchMap$android$text$Layout$Alignment = ordinals;
        try {
            ordinals[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
