/*
 * Contract for a grid item's text colour, checked and unchecked drawables, and hidden flag.
 */
package io.sumi.griddiary;

public interface GridSettings {
    int getTextColorRes();

    int getCheckedDrawable();

    boolean isHidden();

    int getUncheckedDrawable();
}
