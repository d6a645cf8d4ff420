/*
 * A Node3 subclass that only passes its view to the base constructor.
 */
package io.sumi.griddiary;

import android.view.View;

public final class ItemViewHolder3 extends Node3 {
    public ItemViewHolder3(View view) {
        super(view);
    }
}
