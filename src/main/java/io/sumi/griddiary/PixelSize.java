/*
 * Value type wrapping a strictly positive pixel count, compared, hashed and printed by that count
 * alone.
 */
package io.sumi.griddiary;

public final class PixelSize extends ViewBase {
    public final int pixels;

    public PixelSize(int pixels) {
        this.pixels = pixels;
        // Zero or a negative count makes the constructor throw, so no such instance is ever handed
        // out even though the field is assigned first.
        if (pixels <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelSize) || this.pixels != ((PixelSize) obj).pixels) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The count itself is the hash, which stays consistent with equals comparing only pixels.
        return this.pixels;
    }

    @Override
    public String toString() {
        return String.valueOf(this.pixels);
    }
}
