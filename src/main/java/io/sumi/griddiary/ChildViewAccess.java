/*
 * Exposes a container's column and item counts, and maps between child views and their indices.
 */
package io.sumi.griddiary;

import android.view.View;

public interface ChildViewAccess {
    int getColumnCount();
    int getCount();
    View getChildAt(int index);
    int getPositionOfView(View view);
    int indexOfChild(View view);
}
