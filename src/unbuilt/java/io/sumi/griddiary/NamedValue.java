package io.sumi.griddiary;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Value identified only by its label. toByteArray and getStyleConfig always return null.
 */
public abstract class NamedValue implements ParcelableStyle {

    public final String label;

    public NamedValue(final String label) {
        this.label = label;
    }

    @Override
    public void applyStyle(final ExtraOptions extraOptions) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final byte[] toByteArray() {
        return null;
    }

    @Override
    public final Swatch getStyleConfig() {
        return null;
    }

    @Override
    public String toString() {
        // The label is the whole string form.
        return label;
    }

    /**
     * Runtime retention lets the value be read by reflection; it defaults to empty.
     * Retained at runtime so reflection can read value.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface NamedValueAnnotation {
        String value() default "";
    }

}
