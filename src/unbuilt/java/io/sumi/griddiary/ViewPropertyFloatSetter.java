/*
 * A FloatProperty that writes one of ten View properties, chosen by the index fixed at
 * construction. The value first goes through the inherited transform, so the property receives the
 * transformed value, not the raw one.
 */
package io.sumi.griddiary;

import android.view.View;

public final class ViewPropertyFloatSetter extends FloatProperty {
    public final int propertyIndex;

    public ViewPropertyFloatSetter(int i) {
        super();
        // The index never changes, so one instance always drives the same property.
        this.propertyIndex = i;
    }

    @Override
    public final void setValue(View view, float f) {
        // Indices 0 to 8 set alpha, elevation, rotation, rotationX, rotationY, scaleX, scaleY,
        // translationX and translationY in that order. Any other index, including a negative one,
        // sets translationZ.
        switch (this.propertyIndex) {
            case 0:
                view.setAlpha(transform(f));
                return;
            case 1:
                view.setElevation(transform(f));
                return;
            case 2:
                view.setRotation(transform(f));
                return;
            case 3:
                view.setRotationX(transform(f));
                return;
            case 4:
                view.setRotationY(transform(f));
                return;
            case 5:
                view.setScaleX(transform(f));
                return;
            case 6:
                view.setScaleY(transform(f));
                return;
            case 7:
                view.setTranslationX(transform(f));
                return;
            case 8:
                view.setTranslationY(transform(f));
                return;
            default:
                view.setTranslationZ(transform(f));
                return;
        }
    }
}
