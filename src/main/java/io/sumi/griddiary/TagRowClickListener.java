/*
 * A tap opens a TagTitleEditFragment for the tapped tag's id as a dialog in the sort sheet's child
 * fragment manager, then passes the tapped view to ViewUtils.handleClick.
 */
package io.sumi.griddiary;

import android.view.View;

import io.sumi.griddiary.couchbase.models.Tag;
import io.sumi.griddiary.fragment.bottomsheet.TagSortFragment;
import io.sumi.griddiary.fragment.bottomsheet.TagTitleEditFragment;

/** A tap on a tag of the tag sheet: its title opens for renaming, on top of the sheet. */
public final class TagRowClickListener implements View.OnClickListener {
    public final TagSortFragment fragment;
    public final Tag tag;

    public TagRowClickListener(TagSortFragment fragment, Tag tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        TagTitleEditFragment edit = TagTitleEditFragment.Companion.newInstance(tag.getId());
        // The child fragment manager ties the editor's lifetime to the sheet, so closing the sheet
        // also removes the editor.
        edit.show(fragment.getChildFragmentManager(), edit.getTag());
        ViewUtils.handleClick(v);
    }
}
