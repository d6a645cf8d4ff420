package io.sumi.griddiary;

import android.os.Bundle;
import android.view.ViewStructure;

/**
 * Static forwards to ViewStructure, one per field that is set.
 */
public abstract class ViewStructureHelper {

    public static Bundle getStructureExtras(ViewStructure viewStructure) {
        return viewStructure.getExtras();
    }

    public static void setStructureClassName(ViewStructure viewStructure, String str) {
        viewStructure.setClassName(str);
    }

    public static void setStructureId(ViewStructure viewStructure, int i, String str) {
        // Package and type names are passed as null; only the id and entry name are set.
        viewStructure.setId(i, null, null, str);
    }

    public static void setStructureText(ViewStructure viewStructure, CharSequence charSequence) {
        viewStructure.setText(charSequence);
    }

    public static void setStructureDescription(ViewStructure viewStructure, CharSequence charSequence) {
        viewStructure.setContentDescription(charSequence);
    }

    /**
     * Order is left, top, scrollX, scrollY, width, height.
     */
    public static void setStructureDimens(ViewStructure viewStructure, int i, int i2, int i3, int i4, int i5, int i6) {
        viewStructure.setDimens(i, i2, i3, i4, i5, i6);
    }

    /**
     * Order is text size, foreground color, background color, style flags.
     */
    public static void setStructureTextStyle(ViewStructure viewStructure, float f, int i, int i2, int i3) {
        viewStructure.setTextStyle(f, i, i2, i3);
    }
}
