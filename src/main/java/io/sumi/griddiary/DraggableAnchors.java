/*
 * Maps anchor keys to float positions and finds the anchor nearest a given position. It can
 * measure by absolute distance, or look only ahead of or only behind that position. Both searches
 * walk the map entries once, take the first entry as the running best and replace it only on a
 * strictly smaller distance. Ties therefore go to the entry met first in iteration order.
 * Equality, hashing and the string form depend only on the anchor map.
 */
package io.sumi.griddiary;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class DraggableAnchors {

    @Override
    public final boolean equals(Object other) {

        if (this == other) {

            return true;
        }

        if ((other instanceof DraggableAnchors) == false) {

            return false;
        }

        return Intrinsics.areEqual(this.anchors, ((DraggableAnchors) other).anchors);
    }

    @Override
    public final int hashCode() {

        // Uses only anchors, matching equals, so equal instances hash alike.
        return (this.anchors.hashCode() * 31);
    }

    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("MapDraggableAnchors(");
        sb.append(this.anchors);
        sb.append(')');

        return (sb.toString());
    }

    // Anchors behind the position in the given direction count as infinitely far away.
    public final Object closestAnchorInDirection(boolean forward, float e) {

        Iterator iterator = ((Map) this.anchors).entrySet().iterator();

        Object minElem$iv = null;

        // An empty map leaves the best entry null and the method returns null. A single anchor is
        // returned without measuring its distance, even when it lies behind the position.
        if (iterator.hasNext()) {

            minElem$iv = iterator.next();
            if (iterator.hasNext()) {

                float f2 = (((Number) ((Map.Entry) minElem$iv).getValue()).floatValue());
                float minDelta;

                // Forward measures anchor minus position and backward measures the reverse. For
                // example, forward from 10 with anchors at 0 and 20 gives -10, which becomes
                // infinite, and 10, so the anchor at 20 wins.
                if (forward) minDelta = f2 - e;

                else minDelta = e - f2;

                if (minDelta < 0.0F) minDelta = Float.POSITIVE_INFINITY;

                do {

                    Object $this$positionDelta$iv = iterator.next();
                    Map.Entry entry$iv = (Map.Entry) $this$positionDelta$iv;

                    float f4 = (((Number) entry$iv.getValue()).floatValue());
                    float positionDelta2;

                    if (forward) positionDelta2 = f4 - e;

                    else positionDelta2 = e - f4;

                    if (positionDelta2 < 0.0F) positionDelta2 = Float.POSITIVE_INFINITY;

                    // The strict comparison keeps the earlier entry on ties. When every anchor
                    // lies behind, all distances are infinite and the first entry is returned.
                    if (Float.compare(minDelta, positionDelta2) > 0) {

                        minElem$iv = $this$positionDelta$iv;
                        minDelta = positionDelta2;
                    }

                } while (iterator.hasNext());
            }
        }

        Map.Entry entry = ((Map.Entry) minElem$iv);
        if (entry == null) return null;

        return (entry.getKey());
    }

    /**
     * Returns the key at the smallest absolute distance from e, or null for an empty map. For
     * example, e = 7 with anchors at 0 and 10 picks the anchor at 10, because 3 beats 7.
     */
    public final Object closestAnchor(float e) {

        Iterator iterator = ((Map) this.anchors).entrySet().iterator();

        Object minElem$iv = null;

        if (iterator.hasNext()) {

            minElem$iv = iterator.next();
            if (iterator.hasNext()) {

                float f3 = Math.abs(e - ((Number) ((Map.Entry) minElem$iv).getValue()).floatValue());

                do {

                    Object $this$positionDelta$iv = iterator.next();
                    Map.Entry entry$iv = (Map.Entry) $this$positionDelta$iv;

                    float f4 = Math.abs(e - ((Number) entry$iv.getValue()).floatValue());

                    if (Float.compare(f3, f4) > 0) {

                        minElem$iv = $this$positionDelta$iv;
                        f3 = f4;
                    }

                } while (iterator.hasNext());
            }
        }

        Map.Entry entry = ((Map.Entry) minElem$iv);
        if (entry == null) return null;

        return (entry.getKey());
    }

    public final float positionOf(Object obj) {

        // Values must be Float instances for this cast to succeed; a missing key or a stored null
        // both yield NaN.
        Float r2 = (Float) ((Map) this.anchors).get(obj);
        if (r2 != null) {

            return (r2.floatValue());
        }

        return Float.NaN;
    }

    public DraggableAnchors(Map map) {

        this.anchors = map;
    }

    /**
     * Typed as Object but cast to Map for each lookup. Positions are read as Number in the
     * searches and as Float in positionOf.
     */
    public final Object anchors;
}
