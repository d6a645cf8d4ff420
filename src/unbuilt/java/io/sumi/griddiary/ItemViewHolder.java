/*
 * Passes its View straight to the goto_ base constructor and adds nothing else.
 */
package io.sumi.griddiary;

import android.view.View;

public final class ItemViewHolder extends androidx.recyclerview.widget.goto_ {
    public ItemViewHolder(View view) {
        super(view);
    }
}
