/*
 * Collects typed attribute assignments as (id, value) pairs and later copies them onto a
 * Constraint. The four kinds (int, float, String and boolean) each have their own pair of parallel
 * arrays and a count of used slots. The add methods append to those arrays and double them when
 * full. applyTo replays every stored pair in insertion order, choosing by id which field of
 * constraint.layout, propertySet, transform, motion or the constraint itself to set. The arrays
 * must be allocated before the first add, because the add methods read their lengths.
 */
package io.sumi.griddiary;

import android.util.Log;

import java.util.Arrays;

public final class ConstraintSet {
    /**
     * intIds[k] and intValues[k] form one pair for each k below intCount, and slots from intCount
     * on are spare capacity. The float, string and boolean groups use the same layout.
     */
    public int[] intIds;
    public int intCount;
    public int[] intValues;
    /**
     * In the float group, floatIds[k] holds the id and floatValues[k] the value for each k below
     * floatCount.
     */
    public int[] floatIds;
    public int floatCount;
    public float[] floatValues;
    public int stringCount;
    public int[] stringIds;
    public String[] stringValues;
    public int booleanCount;
    public int[] booleanIds;
    public boolean[] booleanValues;

    /**
     * Appends the pair (id i, value i2). When intCount has reached the length of the ids array,
     * both arrays are doubled together so they stay the same length. For example, with length 4
     * and intCount 4, both grow to 8, the pair lands at index 4 and intCount becomes 5. A
     * zero-length array would double to zero, and the write would throw
     * ArrayIndexOutOfBoundsException. Duplicate ids are kept as separate entries.
     */
    public final void addIntAttribute(int i, int i2) {
        int i3 = this.intCount;
        int[] iArr = this.intIds;
        if (i3 >= iArr.length) {
            this.intIds = Arrays.copyOf(iArr, iArr.length * 2);
            int[] iArr2 = this.intValues;
            this.intValues = Arrays.copyOf(iArr2, iArr2.length * 2);
        }
        int[] iArr3 = this.intIds;
        int i4 = this.intCount;
        iArr3[i4] = i;
        int[] iArr4 = this.intValues;
        // intCount is bumped before the value is written, but both writes use the saved index i4,
        // so both arrays receive the pair in the same slot.
        this.intCount = i4 + 1;
        iArr4[i4] = i2;
    }

    /**
     * Unlike the other add methods, the value comes first and the id second. Growth and slot use
     * match addIntAttribute.
     */
    public final void addFloatAttribute(float f, int i) {
        int i2 = this.floatCount;
        int[] iArr = this.floatIds;
        if (i2 >= iArr.length) {
            this.floatIds = Arrays.copyOf(iArr, iArr.length * 2);
            float[] fArr = this.floatValues;
            this.floatValues = Arrays.copyOf(fArr, fArr.length * 2);
        }
        int[] iArr2 = this.floatIds;
        int i3 = this.floatCount;
        iArr2[i3] = i;
        float[] fArr2 = this.floatValues;
        this.floatCount = i3 + 1;
        fArr2[i3] = f;
    }

    /**
     * Stores the String reference as given, null included. Growth matches addIntAttribute.
     */
    public final void addStringAttribute(int i, String str) {
        int i2 = this.stringCount;
        int[] iArr = this.stringIds;
        if (i2 >= iArr.length) {
            this.stringIds = Arrays.copyOf(iArr, iArr.length * 2);
            String[] strArr = this.stringValues;
            this.stringValues = Arrays.copyOf(strArr, strArr.length * 2);
        }
        int[] iArr2 = this.stringIds;
        int i3 = this.stringCount;
        iArr2[i3] = i;
        String[] strArr2 = this.stringValues;
        this.stringCount = i3 + 1;
        strArr2[i3] = str;
    }

    /**
     * Uses the same append-and-double scheme as addIntAttribute, for boolean values.
     */
    public final void addBooleanAttribute(int i, boolean z) {
        int i2 = this.booleanCount;
        int[] iArr = this.booleanIds;
        if (i2 >= iArr.length) {
            this.booleanIds = Arrays.copyOf(iArr, iArr.length * 2);
            boolean[] bArr = this.booleanValues;
            this.booleanValues = Arrays.copyOf(bArr, bArr.length * 2);
        }
        int[] iArr2 = this.booleanIds;
        int i3 = this.booleanCount;
        iArr2[i3] = i;
        boolean[] zArr = this.booleanValues;
        this.booleanCount = i3 + 1;
        zArr[i3] = z;
    }

    /**
     * Writes every stored pair into constraint in four passes (ints, then floats, then strings,
     * then booleans), each pass in insertion order. Later writes overwrite earlier ones, so for a
     * duplicate id the last added value wins. An id with no matching case falls to the default
     * branch, which only logs a warning; constraint is left unchanged and the loop carries on.
     */
    public final void applyTo(Constraint constraint) {
        // Only the first intCount slots are read, so spare capacity past the count is never
        // applied.
        for (int i = 0; i < this.intCount; i++) {
            int i2 = this.intIds[i];
            int i3 = this.intValues[i];
            switch (i2) {
                case 2:
                    constraint.layout.bottomMargin = i3;
                    break;
                case 6:
                    constraint.layout.editorAbsoluteX = i3;
                    break;
                case 7:
                    constraint.layout.editorAbsoluteY = i3;
                    break;
                case 8:
                    constraint.layout.endMargin = i3;
                    break;
                case 11:
                    constraint.layout.goneBottomMargin = i3;
                    break;
                case 12:
                    constraint.layout.goneEndMargin = i3;
                    break;
                case 13:
                    constraint.layout.goneLeftMargin = i3;
                    break;
                case 14:
                    constraint.layout.goneRightMargin = i3;
                    break;
                case 15:
                    constraint.layout.goneStartMargin = i3;
                    break;
                case 16:
                    constraint.layout.goneTopMargin = i3;
                    break;
                case 17:
                    constraint.layout.guideBegin = i3;
                    break;
                case 18:
                    constraint.layout.guideEnd = i3;
                    break;
                case 21:
                    constraint.layout.height = i3;
                    break;
                case 22:
                    // Id 22 writes to propertySet rather than layout, and id 38 further down
                    // replaces the constraint's own id.
                    constraint.propertySet.visibility = i3;
                    break;
                case 23:
                    constraint.layout.width = i3;
                    break;
                case 24:
                    constraint.layout.leftMargin = i3;
                    break;
                case 27:
                    constraint.layout.orientation = i3;
                    break;
                case 28:
                    constraint.layout.rightMargin = i3;
                    break;
                case 31:
                    constraint.layout.startMargin = i3;
                    break;
                case 34:
                    constraint.layout.topMargin = i3;
                    break;
                case 38:
                    constraint.id = i3;
                    break;
                case 41:
                    constraint.layout.horizontalChainStyle = i3;
                    break;
                case 42:
                    constraint.layout.verticalChainStyle = i3;
                    break;
                case 54:
                    constraint.layout.widthDefault = i3;
                    break;
                case 55:
                    constraint.layout.heightDefault = i3;
                    break;
                case 56:
                    constraint.layout.widthMax = i3;
                    break;
                case 57:
                    constraint.layout.heightMax = i3;
                    break;
                case 58:
                    constraint.layout.widthMin = i3;
                    break;
                case 59:
                    constraint.layout.heightMin = i3;
                    break;
                case 61:
                    constraint.layout.circleConstraint = i3;
                    break;
                case 62:
                    constraint.layout.circleRadius = i3;
                    break;
                // Ids 64, 66, 76, 82, 84, 88 and 89 write into constraint.motion rather than
                // layout.
                case 64:
                    constraint.motion.animateRelativeTo = i3;
                    break;
                case 66:
                    constraint.motion.drawPath = i3;
                    break;
                case 72:
                    constraint.layout.barrierDirection = i3;
                    break;
                case 73:
                    constraint.layout.barrierMargin = i3;
                    break;
                case 76:
                    constraint.motion.pathMotionArc = i3;
                    break;
                case 78:
                    constraint.propertySet.visibilityMode = i3;
                    break;
                case 82:
                    constraint.motion.animateCircleAngleTo = i3;
                    break;
                case 83:
                    constraint.transform.transformPivotTarget = i3;
                    break;
                case 84:
                    constraint.motion.quantizeMotionSteps = i3;
                    break;
                // Id 87 is matched and ignored in all four passes, so it causes neither a field
                // change nor a warning.
                case 87:
                    break;
                case 88:
                    constraint.motion.quantizeInterpolatorType = i3;
                    break;
                case 89:
                    constraint.motion.quantizeInterpolatorId = i3;
                    break;
                case 93:
                    constraint.layout.baselineMargin = i3;
                    break;
                case 94:
                    constraint.layout.goneBaselineMargin = i3;
                    break;
                case 97:
                    constraint.layout.wrapBehavior = i3;
                    break;
                // Any id without a case, such as an int pair with id 3, only logs a warning under
                // the ConstraintSet tag.
                default:
                    StringBuilder sb = new StringBuilder();
                    sb.append("Unknown attribute 0x");
                    Log.w("ConstraintSet", sb.toString());
                    break;
            }
        }
        // Float ids are matched only within this pass, so the same number can mean different
        // fields in different passes, as 44 does here and in the boolean pass.
        for (int i4 = 0; i4 < this.floatCount; i4++) {
            int i5 = this.floatIds[i4];
            float f = this.floatValues[i4];
            switch (i5) {
                case 19:
                    constraint.layout.guidePercent = f;
                    break;
                case 20:
                    constraint.layout.horizontalBias = f;
                    break;
                case 37:
                    constraint.layout.verticalBias = f;
                    break;
                case 39:
                    constraint.layout.horizontalWeight = f;
                    break;
                case 40:
                    constraint.layout.verticalWeight = f;
                    break;
                case 43:
                    constraint.propertySet.alpha = f;
                    break;
                case 44:
                    // A float with id 44 sets elevation and also forces applyElevation to true.
                    // The boolean pass runs later, so a boolean pair with id 44 overrides that
                    // flag. For example, float 44 = 3.0 plus boolean 44 = false leaves elevation
                    // at 3.0 with applyElevation false.
                    constraint.transform.elevation = f;
                    constraint.transform.applyElevation = true;
                    break;
                case 45:
                    constraint.transform.rotationX = f;
                    break;
                case 46:
                    constraint.transform.rotationY = f;
                    break;
                case 47:
                    constraint.transform.scaleX = f;
                    break;
                case 48:
                    constraint.transform.scaleY = f;
                    break;
                case 49:
                    constraint.transform.transformPivotX = f;
                    break;
                case 50:
                    constraint.transform.transformPivotY = f;
                    break;
                case 51:
                    constraint.transform.translationX = f;
                    break;
                case 52:
                    constraint.transform.translationY = f;
                    break;
                case 53:
                    constraint.transform.translationZ = f;
                    break;
                case 60:
                    constraint.transform.rotation = f;
                    break;
                case 63:
                    constraint.layout.circleAngle = f;
                    break;
                case 67:
                    constraint.motion.pathRotate = f;
                    break;
                case 68:
                    constraint.propertySet.progress = f;
                    break;
                case 69:
                    constraint.layout.widthPercent = f;
                    break;
                case 70:
                    constraint.layout.heightPercent = f;
                    break;
                case 79:
                    constraint.motion.motionStagger = f;
                    break;
                case 85:
                    constraint.motion.quantizeMotionPhase = f;
                    break;
                case 87:
                    break;
                default:
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("Unknown attribute 0x");
                    Log.w("ConstraintSet", sb2.toString());
                    break;
            }
        }
        for (int i6 = 0; i6 < this.stringCount; i6++) {
            int i7 = this.stringIds[i6];
            String str = this.stringValues[i6];
            switch (i7) {
                case 5:
                    constraint.layout.dimensionRatio = str;
                    break;
                case 65:
                    constraint.motion.transitionEasing = str;
                    break;
                case 74:
                    // Id 74 stores the id-list string and sets referenceObject to null, so a
                    // reference object from an earlier state does not remain alongside the new
                    // list.
                    constraint.layout.referenceIds = str;
                    constraint.layout.referenceObject = null;
                    break;
                case 77:
                    constraint.layout.constraintTag = str;
                    break;
                case 87:
                    break;
                case 90:
                    constraint.motion.quantizeInterpolatorString = str;
                    break;
                default:
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("Unknown attribute 0x");
                    Log.w("ConstraintSet", sb3.toString());
                    break;
            }
        }
        // The boolean pass runs last, so its writes take precedence over any earlier pass that
        // touched the same field.
        for (int i8 = 0; i8 < this.booleanCount; i8++) {
            int i9 = this.booleanIds[i8];
            boolean z = this.booleanValues[i8];
            switch (i9) {
                case 44:
                    constraint.transform.applyElevation = z;
                    break;
                case 75:
                    constraint.layout.barrierAllowsGoneWidgets = z;
                    break;
                case 80:
                    constraint.layout.constrainedWidth = z;
                    break;
                case 81:
                    constraint.layout.constrainedHeight = z;
                    break;
                case 87:
                    break;
                default:
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("Unknown attribute 0x");
                    Log.w("ConstraintSet", sb4.toString());
                    break;
            }
        }
    }
}
