/*
 * Pairs a fixed item list with a LinearLayout row that is assigned after construction.
 */
package io.sumi.griddiary;

import android.widget.LinearLayout;

import java.util.ArrayList;

public final class RowContainer {
    public final ArrayList items;
    public LinearLayout row;

    public RowContainer(ArrayList items) {
        this.items = items;
    }
}
