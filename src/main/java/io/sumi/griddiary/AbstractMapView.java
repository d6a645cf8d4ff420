/*
 * Ties equality, hash code and string form to the map a subclass returns from getMap; the three
 * transient fields are not read or written in this class.
 */
package io.sumi.griddiary;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMapView {
    public transient Map mapView;
    public transient Set keySet;
    public transient Collection valueCollection;

    public abstract Map getMap();

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another AbstractMapView can match, by map contents; a plain Map with the same
        // entries is not equal.
        if (!(obj instanceof AbstractMapView)) {
            return false;
        }
        return getMap().equals(((AbstractMapView) obj).getMap());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return getMap().hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return getMap().toString();
    }
}
