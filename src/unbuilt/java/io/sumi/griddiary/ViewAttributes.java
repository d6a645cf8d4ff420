/*
 * Reads motion attributes from XML into public fields. ATTR_MAP turns each styleable index into a
 * case code, and parseAttributes switches on that code, reading each value with the field's
 * current value as default. copyFrom copies some of these fields from another instance.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class ViewAttributes {
    /**
     * Keys are indexes into StyleableArrays.MOTION and values are the case codes used in
     * parseAttributes. An index missing from the map gets 0, which matches no case, so it is
     * skipped.
     */
    public static final SparseIntArray ATTR_MAP;
    public int count;
    public int mode;
    public float scaleFactor;
    public float offset;
    public float spacing;
    public int gravityValue;
    public int resourceId;
    public int anchorType;
    public String labelText;
    public String textValue;
    public int targetId;
    public int order;
    public boolean visible;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        ATTR_MAP = sparseIntArray;
        sparseIntArray.append(3, 1);
        ATTR_MAP.append(5, 2);
        ATTR_MAP.append(9, 3);
        ATTR_MAP.append(2, 4);
        ATTR_MAP.append(1, 5);
        ATTR_MAP.append(0, 6);
        ATTR_MAP.append(4, 7);
        ATTR_MAP.append(8, 8);
        ATTR_MAP.append(7, 9);
        ATTR_MAP.append(6, 10);
    }

    public final void parseAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableArrays.MOTION);
        // visible is set to true on every parse, and no attribute changes it here.
        visible = true;
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            switch (ATTR_MAP.get(index)) {
                case 1:
                    scaleFactor = obtainStyledAttributes.getFloat(index, scaleFactor);
                    break;
                case 2:
                    count = obtainStyledAttributes.getInt(index, count);
                    break;
                case 3:
                    // Type 3 is TypedValue.TYPE_STRING. A string is kept as written; any other
                    // value is an index into EasingCurves.NAMES, so 2 picks NAMES[2].
                    if (obtainStyledAttributes.peekValue(index).type != 3) {
                        textValue = EasingCurves.NAMES[obtainStyledAttributes.getInteger(index, 0)];
                        break;
                    } else {
                        textValue = obtainStyledAttributes.getString(index);
                        break;
                    }
                case 4:
                    mode = obtainStyledAttributes.getInt(index, 0);
                    break;
                case 5:
                    targetId = ResourceLookup.lookupId(obtainStyledAttributes, index, targetId);
                    break;
                case 6:
                    order = obtainStyledAttributes.getInteger(index, order);
                    break;
                case 7:
                    spacing = obtainStyledAttributes.getFloat(index, spacing);
                    break;
                case 8:
                    gravityValue = obtainStyledAttributes.getInteger(index, gravityValue);
                    break;
                case 9:
                    offset = obtainStyledAttributes.getFloat(index, offset);
                    break;
                case 10:
                    // A reference (type 1) sets resourceId, and also sets anchorType to -2 unless
                    // the id is -1. A string sets labelText; if it has a slash after its first
                    // character, as "@id/x" does, it is read as a resource id with anchorType -2,
                    // otherwise anchorType is -1. Any other type is read as an integer into
                    // anchorType, with resourceId as the default.
                    int type = obtainStyledAttributes.peekValue(index).type;
                    if (type != 1) {
                        if (type != 3) {
                            anchorType = obtainStyledAttributes.getInteger(index, resourceId);
                            break;
                        } else {
                            labelText = obtainStyledAttributes.getString(index);
                            if (labelText.indexOf("/") > 0) {
                                resourceId = obtainStyledAttributes.getResourceId(index, -1);
                                anchorType = -2;
                                break;
                            } else {
                                anchorType = -1;
                                break;
                            }
                        }
                    } else {
                        resourceId = obtainStyledAttributes.getResourceId(index, -1);
                        if (resourceId == -1) {
                            break;
                        } else {
                            anchorType = -2;
                            break;
                        }
                    }
            }
        }
        // Recycling hands the TypedArray back to the system, so it must come after the loop, and
        // the array must not be read afterwards.
        obtainStyledAttributes.recycle();
    }

    /**
     * Copies only visible, targetId, textValue, count, mode, scaleFactor and spacing. The offset,
     * gravity, anchor, label, resource and order fields keep this instance's values.
     */
    public final void copyFrom(ViewAttributes other) {
        visible = other.visible;
        targetId = other.targetId;
        textValue = other.textValue;
        count = other.count;
        mode = other.mode;
        scaleFactor = other.scaleFactor;
        spacing = other.spacing;
    }
}
