/*
 * Exposes a drawable's stored fraction scaled by 10000, so a stored 0.25 reads as 2500.
 */
package io.sumi.griddiary;

public final class FractionProperty extends BuildSettings {
    @Override
    public final float getValue(FractionDrawable drawable) {
        return drawable.state.value * 10000.0f;
    }

    @Override
    public final void setValue(FractionDrawable drawable, float f) {
        drawable.state.value = f / 10000.0f;
        // Invalidating makes the drawable redraw with the new value.
        drawable.invalidateSelf();
    }
}
