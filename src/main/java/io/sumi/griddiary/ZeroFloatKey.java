/*
 * Field-less key where every instance equals every other instance of exactly this class.
 */
package io.sumi.griddiary;

public final class ZeroFloatKey {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && ZeroFloatKey.class == obj.getClass() && Float.compare(0.0f, 0.0f) == 0;
    }

    @Override
    public final int hashCode() {
        // floatToIntBits(0.0f) is 0, so the hash is always 16337.
        return Float.floatToIntBits(0.0f) + 16337;
    }
}
