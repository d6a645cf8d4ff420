/*
 * Immutable integer width and height pair with value semantics. Equality compares both fields,
 * hashing combines them, and toString prints Size(width=…, height=…).
 */
package io.sumi.griddiary;

public final class IntSize {
    public final int width;
    public final int height;

    public IntSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IntSize) {
                IntSize intSize = (IntSize) obj;
                if (this.width == intSize.width && this.height == intSize.height) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, (2, 5) hashes to 2*31+5 = 67. (1, 36) also gives 67, so different sizes can
        // collide, but equal sizes always share a hash.
        return (this.width * 31) + this.height;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Size(width=");
        sb.append(this.width);
        sb.append(", height=");
        return FilePathUtils.appendIntString(sb, this.height, ")");
    }
}
