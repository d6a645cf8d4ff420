package io.sumi.griddiary;

import android.view.View;

import io.sumi.griddiary.couchbase.models.Tag;

/** The remove button of a tag in the tag sheet's edit mode: the tag's document is deleted. */
public final class TagRemoveClickListener implements View.OnClickListener {
    public final Tag tag;

    public TagRemoveClickListener(Tag tag) {
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        // The row goes when the tag query reports the deletion.
        GridDiaryApp.getInstance().getDatabase().getExistingDocument(tag.getId()).delete();
        ViewUtils.handleClick(v);
    }
}
