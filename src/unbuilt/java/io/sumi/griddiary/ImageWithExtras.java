/*
 * Pairs an Image with a string map of extras and gives value equality over both fields. The map is
 * passed through FloatMath.copyOf before it is stored.
 */
package io.sumi.griddiary;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ImageWithExtras {
    public final Image image;
    public final Map<String, String> extras;

    public ImageWithExtras(Image image, Map<String, String> map) {
        this.image = image;
        this.extras = FloatMath.copyOf(map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageWithExtras)) {
            return false;
        }
        ImageWithExtras imageWithExtras = (ImageWithExtras) obj;
        // Intrinsics.areEqual tolerates nulls on either side.
        return Intrinsics.areEqual(this.image, imageWithExtras.image) && Intrinsics.areEqual(this.extras, imageWithExtras.extras);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences both fields, so image and extras must be non-null
        // before the object is hashed.
        return (this.image.hashCode() * 31) + this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "Value(image=" + this.image + ", extras=" + this.extras + ")";
    }
}
