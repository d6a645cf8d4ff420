/*
 * Keeps a view visually in place while window insets animate. updateInitialLocation records the
 * view's screen Y and must run first. onApplyWindowInsets then offsets the view back by how far it
 * moved. applyTranslations moves that offset toward zero as the IME animation progresses, and
 * resetTranslation sets it to 0.
 */
package io.sumi.griddiary;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class ScrollTranslationListener extends CodedInputReader {
    public final View view;
    public final int[] screenLocation = new int[2];
    public int initialScreenY;
    public int currentTranslationY;

    public ScrollTranslationListener(View view) {
        super(0);
        this.view = view;
    }

    @Override // io.sumi.griddiary.CodedInputReader
    public final WindowInsetsCompat2 applyTranslations(WindowInsetsCompat2 windowInsetsCompat, List list) {
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            InsetsAnimationImpl animation = ((TransitionItem) it.next()).impl;
            // 8 is the IME inset type
            if ((animation.typeMask() & 8) != 0) {
                // Interpolates between the stored offset and 0 by the IME animation's interpolated
                // fraction.
                float floatValue = MathHelpers.lerp(this.currentTranslationY, animation.interpolatedFraction(), 0);
                this.view.setTranslationY(floatValue);
                // Only the first animation in the list that includes the IME type is applied.
                break;
            }
        }
        return windowInsetsCompat;
    }

    @Override // io.sumi.griddiary.CodedInputReader
    public final void resetTranslation(TransitionItem transitionItem) {
        this.view.setTranslationY(0.0f);
    }

    @Override // io.sumi.griddiary.CodedInputReader
    public final ViewBinder onApplyWindowInsets(ViewBinder viewBinder) {
        View view = this.view;
        int[] location = this.screenLocation;
        view.getLocationOnScreen(location);
        int currentY = location[1];
        int initialY = this.initialScreenY;
        View view2 = this.view;
        // Example: an initial Y of 1200 with the view now at 900 on screen gives a translation of
        // 300, pushing it back down to where it was.
        view2.setTranslationY(initialY - currentY);
        // Stored so that applyTranslations starts its interpolation from this offset.
        this.currentTranslationY = initialY - currentY;
        return viewBinder;
    }

    @Override // io.sumi.griddiary.CodedInputReader
    public final void updateInitialLocation() {
        View view = this.view;
        int[] location = this.screenLocation;
        view.getLocationOnScreen(location);
        this.initialScreenY = location[1];
    }
}
