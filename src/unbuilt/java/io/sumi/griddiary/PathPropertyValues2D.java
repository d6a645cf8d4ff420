/*
 * Holds a fixed description of a two-dimensional path animation: the property names that receive x
 * and y values, the path data and an interpolator. Its equals, hashCode and toString treat it as a
 * value over those four fields, so holders with equal fields compare equal.
 */
package io.sumi.griddiary;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PathPropertyValues2D extends PropertyValuesBase {

    public final String xPropertyName;
    public final String yPropertyName;
    /**
     * Typed as Object, but the constructor only accepts a List, so equality and hashing go through
     * the list's element-wise equals and hashCode.
     */
    public final Object pathData;
    public final ValueInterpolator interpolator;

    public PathPropertyValues2D(String xPropertyName,
                                String yPropertyName, List pathData,
                                ValueInterpolator interpolator) {
        this.xPropertyName = xPropertyName;
        this.yPropertyName = yPropertyName;
        this.pathData = pathData;
        this.interpolator = interpolator;
    }

    /**
     * Names and pathData must not be null, since equals is called on them directly; only
     * interpolator is compared null-safely.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PathPropertyValues2D)) {
            return false;
        }

        if (!this.xPropertyName.equals(((PathPropertyValues2D) obj).xPropertyName)) {
            return false;
        }

        if (!this.yPropertyName.equals(((PathPropertyValues2D) obj).yPropertyName)) {
            return false;
        }

        if (!this.pathData.equals(((PathPropertyValues2D) obj).pathData)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.interpolator, ((PathPropertyValues2D) obj).interpolator)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines fields in the usual 31-multiplier style; unlike equals, it throws on a null
        // interpolator.
        int result = HashHelper.mixHash(xPropertyName.hashCode() * 31, 31, yPropertyName);
        // Adds the path data hash to the hash of the names and scales by 31 again, so the
        // interpolator hash is added last.
        int combined = (pathData.hashCode() + result) * 31;
        return this.interpolator.hashCode() + combined;
    }

    @Override
    public String toString() {
        return "PropertyValuesHolder2D(xPropertyName=" + xPropertyName +
                ", yPropertyName=" + yPropertyName + ", pathData=" + pathData +
                ", interpolator=" + this.interpolator + ")";
    }
}
