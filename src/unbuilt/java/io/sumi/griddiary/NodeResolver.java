/*
 * Per-Swatch lookups of entry, count and enabled flag, plus a constant.
 */
package io.sumi.griddiary;

public interface NodeResolver {
    Entry lookupEntry(Swatch swatch);

    int countFor(Swatch swatch);

    boolean isEnabledFor(Swatch swatch);
    Level defaultValue = new Level(27);
}
