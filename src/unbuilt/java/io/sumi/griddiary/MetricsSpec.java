/*
 * A value object with final fields for a name, seven float measures and two lists, with
 * field-by-field equality and a hash built from the same fields. Iteration is handed to
 * MetricsSpecIterator.
 */
package io.sumi.griddiary;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MetricsSpec extends SpecNode implements Iterable, MappedMarker {
    public final List keys;
    public final float left;
    public final float bottom;
    public final List values;
    public final float end;
    public final float right;
    public final float radius;
    public final float top;
    public final String name;
    public final float start;

    /**
     * Arguments arrive as name, start, end, top, bottom, left, right, radius, keys, values. The
     * fields are declared in a different order, so match them by parameter position here.
     */
    public MetricsSpec(String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List list, List list2) {
        this.name = str;
        this.start = f;
        this.end = f2;
        this.top = f3;
        this.bottom = f4;
        this.left = f5;
        this.right = f6;
        this.radius = f7;
        this.keys = list;
        this.values = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof MetricsSpec)) {
            return false;
        }
        MetricsSpec metricsSpec = (MetricsSpec) obj;
        if (!Intrinsics.areEqual(this.name, metricsSpec.name)) {
            return false;
        }
        if (this.start == metricsSpec.start) {
            if (this.end == metricsSpec.end) {
                if (this.top == metricsSpec.top) {
                    if (this.bottom == metricsSpec.bottom) {
                        if (this.left == metricsSpec.left) {
                            if (this.right == metricsSpec.right) {
                                if (this.radius == metricsSpec.radius) {
                                    if (!Intrinsics.areEqual(this.keys, metricsSpec.keys)) {
                                        return false;
                                    }
                                    return Intrinsics.areEqual(this.values, metricsSpec.values);
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode();
        float f = this.start;
        float f2 = this.end;
        float f3 = this.top;
        float f4 = this.bottom;
        float f5 = this.left;
        float f6 = this.right;
        float f7 = this.radius;
        int combine = HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(hashCode * 31, f, 31), f2, 31), f3, 31), f4, 31), f5, 31), f6, 31), f7, 31);
        int withKeys = ListHash.combine(this.keys, combine, 31);
        return this.values.hashCode() + withKeys;
    }

    @Override
    public final Iterator iterator() {
        return new MetricsSpecIterator(this);
    }
}
