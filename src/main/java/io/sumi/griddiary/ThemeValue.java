/*
 * Wraps a LinkedHashMap and forwards equality, hash code and text form to it, so two wrappers are
 * equal exactly when their maps are.
 */
package io.sumi.griddiary;

import java.util.LinkedHashMap;

public final class ThemeValue {

    public final LinkedHashMap map;

    public ThemeValue(LinkedHashMap map) {
        this.map = map;
    }

    @Override
	public final boolean equals(Object obj) {
        if (obj instanceof ThemeValue) {
            return this.map.equals(((ThemeValue) obj).map);
        }
        return false;
    }

    @Override
	public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
	public final String toString() {
        return this.map.toString();
    }
}
