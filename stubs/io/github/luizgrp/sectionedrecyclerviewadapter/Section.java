// Stand-in for the SectionedRecyclerViewAdapter library, which no registry here serves: one
// section of a list, with an optional header row (shown while headerVisible) and its items.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {
    public final SectionParameters parameters;
    public final boolean hasHeader;
    public boolean headerVisible = true;

    public Section(SectionParameters parameters) {
        this.parameters = parameters;
        this.hasHeader = parameters.headerLayout != null;
    }

    public abstract int getItemCount();

    public abstract RecyclerView.ViewHolder createItemHolder(View view);

    public abstract void bindItem(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder createHeaderHolder(View view);

    public abstract void bindHeader(RecyclerView.ViewHolder holder);

    /** The rows the section takes: its header while shown, then its items. */
    final int rowCount() {
        return (hasHeader && headerVisible ? 1 : 0) + getItemCount();
    }
}
