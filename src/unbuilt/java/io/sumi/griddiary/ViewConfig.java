/*
 * Holds three integer values and an optional class name as an immutable value whose equals,
 * hashCode and toString are all built from the same four fields. As a result, equal configurations
 * always hash alike and print alike.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type: equals compares all four fields, and monthViewClass may be null.
 */
public final class ViewConfig {
    public final int dayViewRes;
    public final int monthHeaderRes;
    public final int monthFooterRes;
    public final String monthViewClass;

    public ViewConfig(int i, int i2, int i3, String str) {
        this.dayViewRes = i;
        this.monthHeaderRes = i2;
        this.monthFooterRes = i3;
        this.monthViewClass = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check also rejects null, so equals(null) returns false without throwing.
        if (obj instanceof ViewConfig) {
            ViewConfig viewConfig = (ViewConfig) obj;
            // Intrinsics.areEqual is null-safe, so two null class names count as equal and a null
            // never triggers a call on itself.
            return this.dayViewRes == viewConfig.dayViewRes && this.monthHeaderRes == viewConfig.monthHeaderRes && this.monthFooterRes == viewConfig.monthFooterRes && Intrinsics.areEqual(this.monthViewClass, viewConfig.monthViewClass);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash; a null class adds 0. E.g. (1, 2, 3, null) gives
        // ((1*31+2)*31+3)*31 = 31806.
        int i = ((((this.dayViewRes * 31) + this.monthHeaderRes) * 31) + this.monthFooterRes) * 31;
        String str = this.monthViewClass;
        // Mapping a null name to 0 keeps hashCode consistent with equals, which treats two nulls
        // as equal.
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ViewConfig(dayViewRes=");
        sb.append(this.dayViewRes);
        sb.append(", monthHeaderRes=");
        sb.append(this.monthHeaderRes);
        sb.append(", monthFooterRes=");
        sb.append(this.monthFooterRes);
        sb.append(", monthViewClass=");
        return FilePathUtils.appendTwo(sb, this.monthViewClass, ")");
    }
}
