/*
 * Each tag row gets its own listener holding its position. A click tells the picker fragment which
 * row was tapped, then passes the stored row view, not the clicked one, to ViewUtils.handleClick.
 */
package io.sumi.griddiary;

import android.view.View;

import io.sumi.griddiary.fragment.bottomsheet.TagListBaseFragment;

/** A tap on the tag at position of a tag picker: the picker acts on it. */
public final class TagItemClickListener implements View.OnClickListener {
    public final View view;
    public final TagListBaseFragment fragment;
    public final int position;

    public TagItemClickListener(View view, TagListBaseFragment fragment, int position) {
        this.view = view;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        fragment.onItemClick(position);
        ViewUtils.handleClick(view);
    }
}
