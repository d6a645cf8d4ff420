/*
 * Callback taking a view and a float array matrix.
 */
package io.sumi.griddiary;

import android.view.View;

public interface ViewMatrixListener {
    void transformView(View view, float[] matrix);
}
