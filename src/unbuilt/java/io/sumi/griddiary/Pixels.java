/*
 * Wraps a strictly positive pixel count as a size value whose equality, hash and text all derive
 * from that count.
 */
package io.sumi.griddiary;

public final class Pixels implements SizeDimension {
    public final int pixels;

    public Pixels(int i) {
        this.pixels = i;
        // The check runs after the assignment, but the constructor still throws for a value such
        // as 0 or -5, so no such instance escapes.
        if (!(i > 0)) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pixels)) {
            return false;
        }
        Pixels pixels = (Pixels) other;
        return this.pixels == pixels.pixels;
    }

    @Override
    public final int hashCode() {
        // The hash is the count itself, so two instances that are equal always hash alike.
        return this.pixels;
    }

    @Override
    public final String toString() {
        return FilePathUtils.appendIntChar(new StringBuilder("Pixels(px="), this.pixels, ')');
    }
}
