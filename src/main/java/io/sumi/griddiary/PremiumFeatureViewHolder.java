/*
 * Wraps a row's view so a RecyclerView adapter can hold it; it keeps no state of its own.
 */
package io.sumi.griddiary;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder that only wraps the given view and adds no fields of its own.
 */
public final class PremiumFeatureViewHolder extends RecyclerView.ViewHolder  {

    public PremiumFeatureViewHolder(android.view.View view) {
        super(view);
    }
}
