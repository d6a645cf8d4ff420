/*
 * Composite drawable that draws each child in list order onto the same canvas. It passes its own
 * stored matrix, the shadow renderer and the int argument to every child.
 */
package io.sumi.griddiary;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class GroupDrawer extends Drawable2 {
    public final ArrayList drawables;
    public final Matrix matrix;

    public GroupDrawer(ArrayList arrayList, Matrix matrix2) {
        super();
        this.drawables = arrayList;
        this.matrix = matrix2;
    }

    @Override // io.sumi.griddiary.Drawable2
    public final void draw(Matrix parentMatrix, ShadowRenderer shadowRenderer, int i, Canvas canvas) {
        // The raw list is cast element by element to Drawable2, so an element of another type
        // throws a ClassCastException partway through drawing.
        for (Drawable2 drawable : (ArrayList<Drawable2>) this.drawables) {
            drawable.draw(this.matrix, shadowRenderer, i, canvas);
        }
    }
}
