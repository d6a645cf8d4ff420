/*
 * Makes every instance of this marker equal to every other one, with a single fixed hash code
 * derived from the class itself.
 */
package io.sumi.griddiary;

import java.util.Arrays;

public final class UnitEqualityMarker implements Marker {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof UnitEqualityMarker;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{UnitEqualityMarker.class});
    }
}
