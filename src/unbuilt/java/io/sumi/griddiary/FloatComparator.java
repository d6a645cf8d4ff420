/*
 * Orders PositionedPoint objects by ascending radius using Float.compare, so NaN sorts after every
 * number and -0.0 before 0.0; any other type throws ClassCastException.
 */
package io.sumi.griddiary;

import java.io.Serializable;
import java.util.Comparator;

public final class FloatComparator implements Serializable, Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        PositionedPoint positionedPoint = (PositionedPoint) obj;
        PositionedPoint positionedPoint2 = (PositionedPoint) obj2;
        return Float.compare(positionedPoint.radius, positionedPoint2.radius);
    }
}
