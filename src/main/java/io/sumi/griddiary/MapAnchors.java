/*
 * Wraps a map from anchor keys to float positions and finds the anchor nearest a given position,
 * either in any direction or on one side only. Both searches walk the map's entries once and
 * return the winning key, or null when the map is empty. positionOf goes the other way, from a key
 * to its position. Equality, hash and text all come from the wrapped map.
 */
package io.sumi.griddiary;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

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
        Object best;
        float signedDistance;
        Iterator it2 = ((Iterable) ((Map) this.anchors).entrySet()).iterator();
        Object key = null;
        if (it2.hasNext()) {
            best = it2.next();
            // A map with a single entry returns that key without measuring it, even if it lies on
            // the excluded side.
            if (it2.hasNext()) {
                float firstValue = ((Number) ((Map.Entry) best).getValue()).floatValue();
                float bestDistance;
                // When z is true, only anchors at or past f count; when z is false, only anchors
                // at or before f count. Example: anchors A=0, B=100, C=200 and f=120 give C
                // (distance 80) for true and B (distance 20) for false.
                if (z) {
                    bestDistance = firstValue - f;
                } else {
                    bestDistance = f - firstValue;
                }
                if (bestDistance < 0.0f) {
                    bestDistance = Float.POSITIVE_INFINITY;
                }
                do {
                    Object candidate = it2.next();
                    if (z) {
                        signedDistance = ((Number) ((Map.Entry) candidate).getValue()).floatValue() - f;
                    } else {
                        signedDistance = f - ((Number) ((Map.Entry) candidate).getValue()).floatValue();
                    }
                    float distance = signedDistance < 0.0f ? Float.POSITIVE_INFINITY : signedDistance;
                    // The strict comparison keeps the earlier entry on a tie. If every anchor lies
                    // on the excluded side, all distances are infinite and the first entry wins.
                    if (Float.compare(bestDistance, distance) > 0) {
                        best = candidate;
                        bestDistance = distance;
                    }
                } while (it2.hasNext());
            }
        } else {
            best = null;
        }
        Map.Entry entry = (Map.Entry) best;
        if (entry != null) {
            key = entry.getKey();
        }
        return key;
    }

    public final int hashCode() {
        return this.anchors.hashCode() * 31;
    }

    public final Object closestAnchor(float f) {
        Object best;
        Iterator it2 = ((Iterable) ((Map) this.anchors).entrySet()).iterator();
        Object key = null;
        if (it2.hasNext()) {
            best = it2.next();
            if (it2.hasNext()) {
                // Plain absolute distance. For anchors at 0 and 100 and f=40, the distances are 40
                // and 60, so the key at 0 is returned.
                float bestDistance = Math.abs(f - ((Number) ((Map.Entry) best).getValue()).floatValue());
                do {
                    Object candidate = it2.next();
                    float distance = Math.abs(f - ((Number) ((Map.Entry) candidate).getValue()).floatValue());
                    if (Float.compare(bestDistance, distance) > 0) {
                        best = candidate;
                        bestDistance = distance;
                    }
                } while (it2.hasNext());
            }
        } else {
            best = null;
        }
        Map.Entry entry = (Map.Entry) best;
        if (entry != null) {
            key = entry.getKey();
        }
        return key;
    }

    public final float positionOf(Object obj) {
        Float f = (Float) ((Map) this.anchors).get(obj);
        // A key with no anchor gives NaN instead of throwing.
        return f != null ? f.floatValue() : Float.NaN;
    }

    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ")";
    }
}
