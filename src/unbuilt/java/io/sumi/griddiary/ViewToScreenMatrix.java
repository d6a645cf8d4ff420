/*
 * Builds a matrix for a view and uses it, through VersionChecker.applyMatrix, on the given points;
 * the matrix and location buffer are reused across calls.
 */
package io.sumi.griddiary;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewToScreenMatrix implements ViewMatrixListener {
    public final Matrix matrix = new Matrix();
    public final int[] locationBuffer = new int[2];

    @Override
    public void transformView(View view, float[] points) {
        Matrix m = this.matrix;
        m.reset();
        // The matrix is reset first, so no earlier call's transform carries over.
        view.transformMatrixToGlobal(m);

        ViewParent parent = view.getParent();
        // Climbs to the topmost View ancestor, whose screen and window positions give the offset.
        while (parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        int[] location = this.locationBuffer;
        view.getLocationOnScreen(location);
        int offsetXScreen = location[0];
        int offsetYScreen = location[1];
        view.getLocationInWindow(location);
        // Translates by the window position minus the screen position; a root at (0,48) on screen
        // and (0,0) in its window shifts by (0,-48).
        m.postTranslate(location[0] - offsetXScreen, location[1] - offsetYScreen);
        VersionChecker.applyMatrix(m, points);
    }

}
