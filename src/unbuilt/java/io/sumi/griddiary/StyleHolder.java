/*
 * Wraps a single style catalog reference in an immutable holder.
 */
package io.sumi.griddiary;

public final class StyleHolder {
    public final StyleCatalog styles;
    public StyleHolder(StyleCatalog styles) {
        this.styles = styles;
    }
}
