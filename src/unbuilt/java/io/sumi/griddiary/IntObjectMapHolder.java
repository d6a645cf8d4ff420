/*
 * Wraps a single IntObjectMap that is created with the holder and never replaced.
 */
package io.sumi.griddiary;

public final class IntObjectMapHolder {

    public final IntObjectMap map = new IntObjectMap();
}
