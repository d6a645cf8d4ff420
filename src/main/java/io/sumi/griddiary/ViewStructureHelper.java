/*
 * Static wrappers that forward to ViewStructure, letting callers read a node's extras and set its
 * class name, id, text, content description, dimensions and text style.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.ViewStructure;

public abstract class ViewStructureHelper {

    public static Bundle getStructureExtras(ViewStructure viewStructure) {
        return viewStructure.getExtras();
    }

    public static void setStructureClassName(ViewStructure viewStructure, String className) {
        viewStructure.setClassName(className);
    }

    /**
     * Only the numeric id and entry name are set; the package and type names are passed as null.
     */
    public static void setStructureId(ViewStructure viewStructure, int id, String entryName) {
        viewStructure.setId(id, null, null, entryName);
    }

    public static void setStructureText(ViewStructure viewStructure, CharSequence text) {
        viewStructure.setText(text);
    }

    public static void setStructureDescription(ViewStructure viewStructure, CharSequence contentDescription) {
        viewStructure.setContentDescription(contentDescription);
    }

    /**
     * Arguments keep ViewStructure's order: position, then scroll offsets, then size.
     */
    public static void setStructureDimens(ViewStructure viewStructure, int left, int top, int scrollX, int scrollY, int width, int height) {
        viewStructure.setDimens(left, top, scrollX, scrollY, width, height);
    }

    public static void setStructureTextStyle(ViewStructure viewStructure, float size, int fgColor, int bgColor, int style) {
        viewStructure.setTextStyle(size, fgColor, bgColor, style);
    }
}
