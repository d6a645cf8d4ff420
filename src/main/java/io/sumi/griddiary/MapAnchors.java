package io.sumi.griddiary;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps anchor keys to positions. equals and hashCode depend only on the map.
 */
public final class MapAnchors {
    public final Object anchors;

    public MapAnchors(Map map) {
        this.anchors = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapAnchors)) {
            return false;
        }
        return Intrinsics.areEqual(this.anchors, ((MapAnchors) obj).anchors);
    }

    // Nearest anchor in the given direction; anchors on the other side count as infinitely far.
    public final Object closestAnchor(boolean z, float f) {
        // z true looks at positions at or above f, and z false at or below. An empty map gives
        // null. A single entry is returned whatever its side. If every anchor lies on the wrong
        // side, all distances are infinite and the first entry wins. Example with A=0, B=100,
        // C=200 and f=120: z true gives C (80), z false gives B (20).
        Object next;
        float floatValue;
        Iterator it2 = ((Iterable) ((Map) this.anchors).entrySet()).iterator();
        Object obj = null;
        if (it2.hasNext()) {
            next = it2.next();
            if (it2.hasNext()) {
                float firstValue = ((Number) ((Map.Entry) next).getValue()).floatValue();
                float floatValue2;
                if (z) {
                    floatValue2 = firstValue - f;
                } else {
                    floatValue2 = f - firstValue;
                }
                if (floatValue2 < 0.0f) {
                    floatValue2 = Float.POSITIVE_INFINITY;
                }
                do {
                    Object next2 = it2.next();
                    if (z) {
                        floatValue = ((Number) ((Map.Entry) next2).getValue()).floatValue() - f;
                    } else {
                        floatValue = f - ((Number) ((Map.Entry) next2).getValue()).floatValue();
                    }
                    float f3 = floatValue < 0.0f ? Float.POSITIVE_INFINITY : floatValue;
                    // The comparison is strict, so an equal distance keeps the earlier entry in
                    // iteration order.
                    if (Float.compare(floatValue2, f3) > 0) {
                        next = next2;
                        floatValue2 = f3;
                    }
                } while (it2.hasNext());
            }
        } else {
            next = null;
        }
        Map.Entry entry = (Map.Entry) next;
        if (entry != null) {
            obj = entry.getKey();
        }
        return obj;
    }

    public final int hashCode() {
        // Derived from the map's hash, which keeps it consistent with equals.
        return this.anchors.hashCode() * 31;
    }

    /**
     * Picks the nearest anchor on either side by absolute distance. Ties keep the earlier entry,
     * and an empty map gives null. With A=0, B=100, C=200 and f=120 the distances are 120, 20 and
     * 80, so B is chosen.
     */
    public final Object closestAnchor(float f) {
        Object next;
        Iterator it2 = ((Iterable) ((Map) this.anchors).entrySet()).iterator();
        Object obj = null;
        if (it2.hasNext()) {
            next = it2.next();
            if (it2.hasNext()) {
                float abs = Math.abs(f - ((Number) ((Map.Entry) next).getValue()).floatValue());
                do {
                    Object next2 = it2.next();
                    float abs2 = Math.abs(f - ((Number) ((Map.Entry) next2).getValue()).floatValue());
                    if (Float.compare(abs, abs2) > 0) {
                        next = next2;
                        abs = abs2;
                    }
                } while (it2.hasNext());
            }
        } else {
            next = null;
        }
        Map.Entry entry2 = (Map.Entry) next;
        if (entry2 != null) {
            obj = entry2.getKey();
        }
        return obj;
    }

    public final float positionOf(Object obj) {
        // An absent key gives NaN. Stored values must be Float here, while closestAnchor accepts
        // any Number.
        Float f = (Float) ((Map) this.anchors).get(obj);
        return f != null ? f.floatValue() : Float.NaN;
    }

    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ")";
    }
}
